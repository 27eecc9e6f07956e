package DorroNex;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

/**
 * An image of the 2D library, read from a file (else a resource on the class path): its size and the colour of
 * each pixel; flipped turns it upside down, and pixels of the transparent colour (if given) become clear. The
 * filter is the GL texture filter it is drawn with (no drawing here).
 */
public class Image {
   private final BufferedImage pixels;

   public Image(String ref, boolean flipped, int filter, Color2 transparent) throws IOException {
      InputStream in = new File(ref).isFile() ? new FileInputStream(ref) : Image.class.getClassLoader().getResourceAsStream(ref);
      if (in == null) {
         throw new FileNotFoundException(ref);
      }
      BufferedImage read;
      try (InputStream stream = in) {
         read = ImageIO.read(stream);
      }
      if (read == null) {
         throw new IOException("Not an image: " + ref);
      }
      this.pixels = new BufferedImage(read.getWidth(), read.getHeight(), BufferedImage.TYPE_INT_ARGB);
      int clear = transparent == null ? 0 : transparent.toAwt().getRGB() & 0xFFFFFF;
      for (int y = 0; y < read.getHeight(); y++) {
         for (int x = 0; x < read.getWidth(); x++) {
            int argb = read.getRGB(x, flipped ? read.getHeight() - 1 - y : y);
            this.pixels.setRGB(x, y, transparent != null && (argb & 0xFFFFFF) == clear ? argb & 0xFFFFFF : argb);
         }
      }
   }

   public int getWidth() {
      return this.pixels.getWidth();
   }

   public int getHeight() {
      return this.pixels.getHeight();
   }

   public Color2 getColor(int x, int y) {
      int argb = this.pixels.getRGB(x, y);
      Color2 color = new Color2(argb);
      color.alpha = (argb >>> 24) / 255.0F;
      return color;
   }
}
