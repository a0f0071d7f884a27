/*
 * Sends desktop notifications by passing notify-send command lines to VFS.FileGet under an /exec/
 * prefix. Notify targets the current session; NotifyFromRoot reads the user list from who and runs
 * notify-send as each user through su, and NotifyFromRootAndWaitSomeUser polls that list until it
 * is non-empty before sending.
 */
package ggui;

import gbase.ArrayString;
import gbase.GString;
import gbase.InfoRetClass;
import gbase.InfoRetInterface;
import gbase.InfoRetString;
import gbase.MAC;
import gbase.Report;
import gbase.VFS;

public class Notify extends InfoRetClass implements InfoRetInterface {
    private final String ClassName = "Notify";

    public void Notify(String title, String msg) {
        Notify(title, msg, 3);
    }

    public void Notify(String title, String msg, int seconds) {
        // Avoid " and ' for not mess with command line
        msg = msg.replaceAll("'", "");
        msg = msg.replaceAll("\"", "");
        msg = msg.replaceAll("\n", ", ");

        MAC mac = new MAC("gui");
        // notify-send takes milliseconds, so the default 3 seconds becomes -t 3000.
        InfoRetString sysres = new VFS().FileGet(mac, "/exec/notify-send \"" + title + "\" \"" + msg + "\" -t " + (seconds * 1000));
        // A fault from FileGet shows nothing; any returned text counts as failure.
        if (sysres.noFault()) {
            if (!sysres.retVar.isEmpty()) {
                // Se notify send has bad argument, show msgbox
                new MsgBox(title, msg);
            }
        }
    }

    public boolean SomeUserWillSeeIt(MAC mac) {
        ArrayString users = UserLoggedin(mac);
        return (!users.IsEmpty());
    }

    public ArrayString UserLoggedin(MAC mac) {
        InfoRetString sysres = new VFS().FileGet(mac, "/exec/who");
        ArrayString lines = new ArrayString(sysres.retVar, "\n");
        ArrayString users = new ArrayString();
        // Collapsing spaces makes the first field of each who line the user name; duplicates from
        // several terminals and blank lines are removed afterwards.
        for (int i = 0; i < lines.Size(); i++) {
            GString gs = new GString(lines.Get(i));
            gs.ReplaceMultipleSpaceWithOne();
            ArrayString split = new ArrayString(gs, " ");
            if (!split.IsEmpty()) {
                users.Add(split.Get(0));
            }
        }
        users.KillDuplicies();
        users.KillEmptyOrSpace();
        return users;
    }

    public void NotifyFromRoot(String title, String msg, int seconds) {
        // Avoid " and ' for not mess with command line
        msg = msg.replaceAll("'", "");
        msg = msg.replaceAll("\"", "");
        msg = msg.replaceAll("\n", ", ");

        MAC mac = new MAC("gui");

        ArrayString users = UserLoggedin(mac);
        for (int i = 0; i < users.Size(); i++) {
            // The message sits in single quotes inside a double-quoted su -c argument; with no
            // logged-in users nothing is sent, yet the log line is still written.
            new VFS().FileGet(mac, "/exec/su " + users.Get(i) + " -c \"notify-send '" + title + "' '" + msg + "' -t " + (seconds * 1000) + "\"");
        }

        new Report().Log("Notify.NotifyFromRoot", "Notify sent to the user [" + msg + "]");
    }

    public void NotifyFromRootAndWaitSomeUser(String title, String msg, int seconds) {
        MAC mac = new MAC("gui");
        // Blocks the caller, polling every 3 seconds until someone is logged in; an interrupt
        // restores the flag and returns without sending.
        while (!SomeUserWillSeeIt(mac)) {
            try {
                Thread.sleep(3 * 1000);
            } catch (Exception e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        NotifyFromRoot(title, msg, seconds);
    }
}
