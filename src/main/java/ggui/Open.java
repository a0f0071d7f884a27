package ggui;

import java.io.IOException;

public class Open {

    // Opens the file with the desktop's default program for it
    public static void openSystemSpecific(String path) {
        String os = System.getProperty("os.name").toLowerCase();
        String command = os.contains("win") ? "explorer" : os.contains("mac") ? "open" : "xdg-open";
        try {
            new ProcessBuilder(command, path).start();
        } catch (IOException e) {
            new MsgBox("Error", e.toString());
        }
    }
}
