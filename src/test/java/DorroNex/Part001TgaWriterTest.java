package DorroNex;

import static org.junit.Assert.assertArrayEquals;

import DorroNex.image.TgaWriter;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.Test;

public class Part001TgaWriterTest {
    /** An image read from a PNG is written as an uncompressed true-colour TGA: the header with its size, then the
     * rows from the bottom one up, each pixel's red, green, blue and alpha; the transparent colour comes out clear. */
    @Test
    public void imageIsWrittenAsTga() throws Exception {
        BufferedImage png = new BufferedImage(2, 2, BufferedImage.TYPE_INT_ARGB);
        png.setRGB(0, 0, 0xFFFF0000);
        png.setRGB(1, 0, 0xFF00FF00);
        png.setRGB(0, 1, 0xFF0000FF);
        png.setRGB(1, 1, 0xFFFFFFFF);
        File file = File.createTempFile("part001", ".png");
        file.deleteOnExit();
        ImageIO.write(png, "png", file);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new TgaWriter().writeTga(new Image(file.getPath(), false, 0, new Color2(0xFFFFFF)), "x.tga", out, true);
        assertArrayEquals(new byte[] {0, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2, 0, 2, 0, 32, 1,
            0, 0, -1, -1, -1, -1, -1, 0, -1, 0, 0, -1, 0, -1, 0, -1}, out.toByteArray());
    }
}
