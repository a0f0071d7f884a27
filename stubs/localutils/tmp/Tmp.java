// Stand-in for the maker's localutils library: temporary folders.
package localutils.tmp;

import gbase.InfoRetClass;
import gbase.InfoRetString;
import gbase.MAC;
import java.io.IOException;
import java.nio.file.Files;

public class Tmp extends InfoRetClass {
    // A new temporary folder, ending with "/"
    public InfoRetString GetTmpPath(MAC mac, String name) {
        try {
            return new InfoRetString(Files.createTempDirectory(name) + "/");
        } catch (IOException e) {
            return new InfoRetString("Tmp", "GetTmpPath", e.toString(), false);
        }
    }
}
