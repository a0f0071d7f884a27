// Stand-in for the maker's gbase library: the base of its objects.
package gbase;

public interface InfoRetInterface {
    public void CDispose();
}
