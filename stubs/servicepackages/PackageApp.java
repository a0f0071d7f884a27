// Stand-in for the maker's servicepackages library: builds a .deb with dpkg-deb.
package servicepackages;

import gbase.InfoRet;
import gbase.MAC;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class PackageApp {
    private final String folder;

    // The .deb goes into folder, "" for the working folder
    public PackageApp(String ffolder) {
        folder = ffolder.isEmpty() ? "." : ffolder;
    }

    public InfoRet Make(MAC mac, PackageMakeInfo info) {
        try {
            Path root = Files.createTempDirectory("PackageApp");
            Path control = Files.createDirectories(root.resolve("DEBIAN"));
            Files.writeString(control.resolve("control"), info.toString());
            Process p = new ProcessBuilder("dpkg-deb", "--build", root.toString(), folder).redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            // A description missing a field dpkg-deb only warns about is refused too
            if (p.waitFor() != 0 || out.contains("warning")) {
                return new InfoRet("PackageApp", "Make", out.trim(), false);
            }
            return new InfoRet();
        } catch (IOException | InterruptedException e) {
            return new InfoRet("PackageApp", "Make", e.toString(), false);
        }
    }
}
