package FenroZa.Util;

/** Colour helpers: the chat colours by code index, and packing of components into one int. */
public class ColorUtil {
   /** The colour of chat colour code 0-15 (0 black, 15 white), as opaque RGB. */
   public static int getColor(int code) {
      int base = (code >> 3 & 1) * 85;
      int red = (code >> 2 & 1) * 170 + base;
      int green = (code >> 1 & 1) * 170 + base;
      int blue = (code & 1) * 170 + base;
      if (code == 6) {
         red += 85;
      }
      return 0xFF000000 | (red & 255) << 16 | (green & 255) << 8 | blue & 255;
   }

   public static int packArgb(int red, int green, int blue, int alpha) {
      return (alpha & 255) << 24 | (red & 255) << 16 | (green & 255) << 8 | blue & 255;
   }
}
