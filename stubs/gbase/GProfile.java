// Stand-in for the maker's gbase library: keeps the running program's profile.
package gbase;

public class GProfile {
    public static ProfileInterface Current;

    public GProfile(ProfileInterface p) {
        Current = p;
    }
}
