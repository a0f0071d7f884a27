// Stand-in for the maker's gbase library: runs a /exec/ command on this machine and waits for it.
package gbase;

public class FileTask {
    public InfoRetString ProcessGetLocalShell(MAC mac, String cmd, String name) {
        return new VFS().FileGet(mac, cmd);
    }
}
