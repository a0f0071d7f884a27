// Stand-in for the maker's gbase library: the base of its objects.
package gbase;

public class InfoRetClass implements InfoRetInterface {
    // Nothing to release in Java
    @Override
    public void CDispose() {
    }
}
