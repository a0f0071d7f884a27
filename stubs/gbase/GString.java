// Stand-in for the maker's gbase library: a text changed in place.
package gbase;

import java.util.UUID;

public class GString extends InfoRetClass {
    private String s;

    public GString() {
        this("");
    }

    public GString(String fs) {
        s = fs;
    }

    public GString(InfoRetString fs) {
        this(fs.retVar);
    }

    public void ReplaceMultipleSpaceWithOne() {
        s = s.replaceAll(" +", " ");
    }

    public boolean StartWith(String prefix) {
        return s.startsWith(prefix);
    }

    public void Substring(int start, int count) {
        s = s.substring(start, start + count);
    }

    public int Size() {
        return s.length();
    }

    public void ToLowerCase() {
        s = s.toLowerCase();
    }

    public boolean Contain(String part) {
        return s.contains(part);
    }

    // A random name made of n UUIDs
    public String GenerateUUID(int n) {
        String ret = "";
        for (int i = 0; i < n; i++) {
            ret = ret + UUID.randomUUID();
        }
        return ret;
    }

    @Override
    public String toString() {
        return s;
    }
}
