/*
 * Shows a yad notification icon on a named background thread so that Start returns at once.
 * Clicking the icon runs the stored command through sh -c, and the tooltip text and image path
 * come from the constructor.
 */
package ggui.tray;

import gbase.FileTask;
import gbase.InfoRet;
import gbase.MAC;

public class TrayIcon implements Runnable 
{
    private final String ClassName = "TrayIcon";
    private final String cpng;
    private final String ccommand;
    private final String ctooltip;
    
    public TrayIcon(String command, String tooltip, String png) {
        this.cpng = png;
        this.ccommand = command;
        this.ctooltip = tooltip;
    }
    
    public InfoRet Start() {
        Thread thread = new Thread( this );
        thread.setName("TrayIcon");
        thread.start();
        // Success is returned as soon as the thread starts, before yad runs, so launch problems
        // are not reported to the caller.
        return new InfoRet();
    }
    
    // Shows a yad notification icon that runs the command when clicked
    @Override
    public void run() {
        MAC mac = new MAC("gui");
        FileTask fileTask = new FileTask();
        // The command sits inside single quotes within a double-quoted argument, so it must not
        // contain either quote character.
        fileTask.ProcessGetLocalShell(mac, "/exec/yad --notification --no-middle --single-click --command=\"sh -c '" + ccommand + "'\" --text=\"" + ctooltip + "\" --image=\"" + cpng +  "\"", "TrayIcon");
    }
    
    public static void main(String[] args) {
        TrayIcon tray = new TrayIcon("java -jar /usr/java/sampledesktop/AresDesktop.jar gui-samplecloud", "Cloud", "/usr/share/icons/breeze-dark/places/64/folder-owncloud.svg");
        tray.Start();
    }
}
