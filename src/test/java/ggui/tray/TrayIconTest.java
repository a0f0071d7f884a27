package ggui.tray;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import javax.imageio.ImageIO;
import org.junit.Test;

// Needs an X display, trayer, yad and xdotool
public class TrayIconTest {

    @Test
    public void ClickOnTheIconRunsTheCommand() throws Exception {
        Path dir = Files.createTempDirectory("tray");
        File png = dir.resolve("icon.png").toFile();
        ImageIO.write(new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "png", png);
        File clicked = dir.resolve("clicked").toFile();
        Process tray = new ProcessBuilder("trayer", "--edge", "top", "--align", "left", "--widthtype", "request", "--height", "32").start();
        try {
            assertTrue(new TrayIcon("touch " + clicked, "Test", png.toString()).Start().noFault());
            // The icon sits at the tray's top left corner once yad has started
            for (int i = 0; i < 40 && !clicked.exists(); i++) {
                Thread.sleep(500);
                new ProcessBuilder("xdotool", "mousemove", "16", "16", "click", "1").start().waitFor();
            }
            assertTrue(clicked.exists());
            // The tooltip
            assertTrue(new String(new ProcessBuilder("pgrep", "-af", "yad").start().getInputStream().readAllBytes()).contains("--text=Test "));
        } finally {
            new ProcessBuilder("pkill", "yad").start().waitFor();
            tray.destroy();
        }
    }
}
