// Stand-in for the maker's graphic2d library: PDF files, rendered with Apache PDFBox.
package graphic2d;

import gbase.InfoRetString;
import gbase.MAC;
import java.io.File;
import java.io.IOException;
import javax.imageio.ImageIO;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

public class PDF {
    // Writes the first page as a picture of that width and format beside the PDF; answers its path
    public InfoRetString MakeThumbnail(MAC mac, String pdf, int width, String format) {
        try (PDDocument doc = Loader.loadPDF(new File(pdf))) {
            float scale = width / doc.getPage(0).getMediaBox().getWidth();
            String out = pdf.replaceAll("\\.[^./]*$", "") + "." + format;
            ImageIO.write(new PDFRenderer(doc).renderImage(0, scale), format, new File(out));
            return new InfoRetString(out);
        } catch (IOException | IndexOutOfBoundsException e) {
            return new InfoRetString("PDF", "MakeThumbnail", pdf + ": " + e, false);
        }
    }
}
