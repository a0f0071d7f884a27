// Stand-in for the maker's gbase library: its log, written to standard error.
package gbase;

public class Report implements ReportInterface {
    @Override
    public void Log(String name, String desc) {
        System.err.println(name + " -> " + desc);
    }
}
