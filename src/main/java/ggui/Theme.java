/*
 * Reads desktop theme information: the folders under /usr/share/themes, the current GTK theme from
 * gsettings, and whether that theme name marks it as dark. Failures are wrapped into the returned
 * Info objects with the class and method name instead of being thrown.
 */
package ggui;

import gbase.ArrayString;
import gbase.GString;
import gbase.InfoRetBool;
import gbase.InfoRetString;
import gbase.InfoTransfertConsole;
import gbase.MAC;
import gbase.VFS;

public class Theme {

    private final String ClassName = "Theme";

    public ArrayString ThemeList() {
        MAC mac = new MAC("gbase." + ClassName);

        VFS vfs = new VFS();
        // Only subfolders are listed; plain files in the themes folder are left out.
        ArrayString ret = vfs.FolderListOnlyFolders(mac, new InfoTransfertConsole(), "/usr/share/themes");
        if (ret.noFault()) {
            vfs.CDispose();
            mac.CDispose();
            return ret;
        } else {
            return new ArrayString(ClassName, "ThemeList", "Unable to read the theme folder", ret);
        }
    }

    public InfoRetString ThemeGet() {
        MAC mac = new MAC("gbase." + ClassName);

        VFS vfs = new VFS();
        // The output arrives wrapped in single quotes, so the surrounding quotes are cut off
        // before returning.
        InfoRetString shell = vfs.FileGet(mac, "/exec/gsettings get org.gnome.desktop.interface gtk-theme");

        if (shell.noFault()) {
            GString gs = new GString(shell);
            if (gs.StartWith("'") && gs.StartWith("'")) {
                gs.Substring(1, gs.Size() - 2);
            }
            InfoRetString ret = new InfoRetString(gs);
            gs.CDispose();
            shell.CDispose();
            vfs.CDispose();
            mac.CDispose();
            return ret;
        } else {
            return new InfoRetString(ClassName, "ThemeGet", shell);
        }
    }

    /**
     * Check if current theme is dark if the name contain dark sub string, so
     * Adwait-dark is a dark theme
     *
     * @return true if the theme name contains "dark"
     */
    public InfoRetBool ThemeIsDark() {
        InfoRetString theme = this.ThemeGet();
        if (theme.noFault()) {
            GString gs = new GString(theme);
            // Lowercasing makes the match case-insensitive, so a name like Theme-Dark also counts.
            gs.ToLowerCase();
            InfoRetBool ret = new InfoRetBool(gs.Contain("dark"));
            gs.CDispose();
            theme.CDispose();
            return ret;
        } else {
            return new InfoRetBool(ClassName, "ThemeIsDark", theme);
        }
    }

    @Override
    public String toString() {
        // Returns retVar without checking for a fault.
        return ThemeGet().retVar;
    }
}
