// Stand-in for the maker's gbase library: what a log takes.
package gbase;

public interface ReportInterface {
    public void Log(String name, String desc);
}
