// Stand-in for the maker's gbase library: a yes/no result.
package gbase;

public class InfoRetBool extends InfoRet {
    public boolean retVar;

    public InfoRetBool(boolean b) {
        retVar = b;
    }

    public InfoRetBool(String cls, String method, InfoRet cause) {
        super(cls, method, cause);
    }
}
