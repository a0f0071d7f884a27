// Stand-in for the maker's gbase library: a result that is fine or a fault.
package gbase;

public class InfoRet extends InfoRetClass {
    private final String fault;

    public InfoRet() {
        fault = null;
    }

    public InfoRet(String cls, String method, String msg, boolean b) {
        fault = cls + "." + method + ": " + msg;
    }

    public InfoRet(String cls, String method, InfoRet cause) {
        this(cls, method, String.valueOf(cause), false);
    }

    public boolean noFault() {
        return fault == null;
    }

    // The fault's text, "" when fine
    @Override
    public String toString() {
        return fault == null ? "" : fault;
    }
}
