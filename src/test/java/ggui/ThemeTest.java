package ggui;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;
import org.junit.Test;

// Needs gsettings with dconf on the session bus (the README's test command)
public class ThemeTest {

    private static void SetTheme(String name) throws Exception {
        new ProcessBuilder("gsettings", "set", "org.gnome.desktop.interface", "gtk-theme", name).start().waitFor();
    }

    @Test
    public void ListsThemesAndReadsTheCurrentOne() throws Exception {
        String[] folders = new File("/usr/share/themes").list((dir, name) -> new File(dir, name).isDirectory());
        Arrays.sort(folders);
        assertArrayEquals(folders, new Theme().ThemeList().toArray());
        SetTheme("Adwaita-DARK");
        assertEquals("Adwaita-DARK", new Theme().toString());
        assertTrue(new Theme().ThemeIsDark().retVar);
        SetTheme("Adwaita");
        assertFalse(new Theme().ThemeIsDark().retVar);
    }
}
