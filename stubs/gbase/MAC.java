// Stand-in for the maker's gbase library: the access context of a call; it grants everything.
package gbase;

public class MAC extends InfoRetClass {
    public MAC(String who) {
    }
}
