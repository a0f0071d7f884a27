// Stand-in for the maker's servicepackages library: builds a .deb with dpkg-deb.
package servicepackages;

import gbase.InfoRet;
import gbase.InfoRetString;
import gbase.MAC;
import gbase.VFS;
import java.io.IOException;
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
            Files.writeString(Files.createDirectories(root.resolve("DEBIAN")).resolve("control"), info.toString());
            InfoRetString out = new VFS().FileGet(mac, "/exec/dpkg-deb --build '" + root + "' '" + folder + "'");
            // A description missing a field dpkg-deb only warns about is refused too
            if (!out.retVar.contains("dpkg-deb: building package") || out.retVar.contains("warning")) {
                return new InfoRet("PackageApp", "Make", out.noFault() ? out.retVar : out.toString(), false);
            }
            return new InfoRet();
        } catch (IOException e) {
            return new InfoRet("PackageApp", "Make", e.toString(), false);
        }
    }
}
