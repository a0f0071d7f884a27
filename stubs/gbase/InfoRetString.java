// Stand-in for the maker's gbase library: a text result.
package gbase;

public class InfoRetString extends InfoRet {
    public String retVar = "";

    public InfoRetString(String s) {
        retVar = s;
    }

    public InfoRetString(GString s) {
        retVar = s.toString();
    }

    public InfoRetString(String cls, String method, String msg, boolean b) {
        super(cls, method, msg, b);
    }

    public InfoRetString(String cls, String method, InfoRet cause) {
        super(cls, method, cause);
    }
}
