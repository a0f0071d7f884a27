// Stand-in for the maker's gbase library: what a program tells of itself.
package gbase;

public interface ProfileInterface {
    public String GetHumanAppName();

    public String Version();
}
