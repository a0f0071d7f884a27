// Stand-in for the maker's servicepackages library: a Debian package's description in control-file form.
package servicepackages;

import java.util.LinkedHashMap;
import java.util.Map;

public class PackageMakeInfo {
    private static final String[] REQUIRED = {"Package", "Version", "Architecture", "Maintainer", "Description"};
    // Field name to value; a value of several lines keeps its continuation lines
    public final Map<String, String> Fields = new LinkedHashMap<>();

    public PackageMakeInfo() {
    }

    public PackageMakeInfo(String text) {
        String last = null;
        for (String line : text.split("\n")) {
            if (last != null && (line.startsWith(" ") || line.startsWith("\t"))) {
                Fields.put(last, Fields.get(last) + "\n" + line);
            } else if (line.contains(":")) {
                last = line.substring(0, line.indexOf(':')).trim();
                Fields.put(last, line.substring(line.indexOf(':') + 1).trim());
            }
        }
    }

    public boolean isReady() {
        return isReadyHuman().isEmpty();
    }

    // The names of the required fields that are missing
    public String isReadyHuman() {
        String missing = "";
        for (String field : REQUIRED) {
            if (Fields.getOrDefault(field, "").isBlank()) {
                missing = missing + " " + field;
            }
        }
        return missing;
    }

    @Override
    public String toString() {
        String ret = "";
        for (Map.Entry<String, String> e : Fields.entrySet()) {
            ret = ret + e.getKey() + ": " + e.getValue() + "\n";
        }
        return ret;
    }
}
