// Stand-in for the maker's gbase library: hears a VFS operation's progress and reports it on the console.
package gbase;

public class InfoTransfertConsole {
    public void Progress(int percent) {
        System.out.print("\r" + percent + "%");
    }

    public void End() {
        System.out.println();
    }
}
