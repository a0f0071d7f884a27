package ggui.repository;

import static org.junit.Assert.*;

import gbase.MAC;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class DebTest {
    private final MAC mac = new MAC("test");
    private final String description = "Package: ggui-test\nVersion: 1.0\nArchitecture: all\nMaintainer: Dev <dev@example.org>\nDescription: a test\n of two lines\n";

    @Test
    public void ReadsSavesAndMakes() throws Exception {
        Path dir = Files.createTempDirectory("deb");
        Files.writeString(dir.resolve("control"), description);
        Deb deb = new Deb();
        assertTrue(deb.Read(mac, dir + "/control").noFault());
        assertTrue(deb.Save(mac, dir + "/saved").noFault());
        Deb saved = new Deb();
        assertTrue(saved.Read(mac, dir + "/saved").noFault());
        assertEquals(description, saved.infoPackage.toString());

        assertTrue(deb.Make(mac).noFault());
        File built = new File("ggui-test_1.0_all.deb");
        String shown = new String(new ProcessBuilder("dpkg-deb", "-I", built.toString()).start().getInputStream().readAllBytes());
        built.delete();
        assertTrue(shown, shown.contains(" Package: ggui-test") && shown.contains("  of two lines"));
    }

    @Test
    public void RefusesWhatIsIncomplete() throws Exception {
        Path dir = Files.createTempDirectory("deb");
        Files.writeString(dir.resolve("control"), description.replace("Maintainer: Dev <dev@example.org>\n", ""));
        Deb deb = new Deb();
        assertTrue(deb.Read(mac, dir + "/control").toString().endsWith("Not complete"));
        assertEquals("ggui-test", deb.infoPackage.Fields.get("Package"));
        assertTrue(deb.Save(mac, dir + "/saved").toString().endsWith("Incomplete informations: Maintainer"));
        assertFalse(Files.exists(dir.resolve("saved")));
        assertTrue(deb.Make(mac).toString().contains("missing 'Maintainer' field"));
        assertTrue(new Deb().Make(mac).toString().contains("dpkg-deb: error"));
        assertFalse(deb.Read(mac, dir + "/none").noFault());
    }
}
