// Stand-in for the maker's localutils library: the users of this system.
package localutils.osusers;

public class OsUsers {
    public String getRunningUser() {
        return System.getProperty("user.name");
    }
}
