// Stand-in for the maker's gbase library: a file's lines, or the defaults when there is no file.
package gbase;

public class ConfArray extends ArrayString {
    public ConfArray(MAC mac, ProfileInterface profile, String path, ArrayString defaults) {
        InfoRetString file = new VFS().FileGet(mac, path);
        ArrayString lines = file.noFault() ? new ArrayString(file.retVar, "\n") : defaults;
        for (int i = 0; i < lines.Size(); i++) {
            Add(lines.Get(i));
        }
    }
}
