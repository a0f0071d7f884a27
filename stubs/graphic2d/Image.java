// Stand-in for the maker's graphic2d library: picture files.
package graphic2d;

import gbase.InfoRet;
import gbase.MAC;
import gbase.VFS;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import javax.imageio.ImageIO;

public class Image {
    // Scales the picture file in place to fit width x height, keeping its ratio and its format
    public InfoRet Resize(MAC mac, int width, int height, String path, boolean b) {
        try {
            BufferedImage src = ImageIO.read(new File(path));
            if (src == null) {
                return new InfoRet("Image", "Resize", path + ": not a picture", false);
            }
            double scale = Math.min((double) width / src.getWidth(), (double) height / src.getHeight());
            int w = Math.max(1, (int) Math.round(src.getWidth() * scale));
            int h = Math.max(1, (int) Math.round(src.getHeight() * scale));
            String format = new VFS().Extends.GetFileExtension(path).toLowerCase();
            BufferedImage dst = new BufferedImage(w, h, format.equals("png") ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
            Graphics2D g = dst.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            g.drawImage(src, 0, 0, w, h, null);
            g.dispose();
            ImageIO.write(dst, format, new File(path));
            return new InfoRet();
        } catch (IOException e) {
            return new InfoRet("Image", "Resize", path + ": " + e, false);
        }
    }
}
