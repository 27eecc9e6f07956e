/*
 * Turns color components into packed ARGB ints, reusing Color objects kept in one static list that
 * rgb and argb both search one by one and append to. hueRgb instead builds a hue that cycles over
 * time. The static block fills in the alpha and the list before any method runs.
 */
package dortevex;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.n3;

public class ColorUtils {
   /**
    * Grows by one Color on each call that finds no match, and is never cleared.
    */
   private static final ArrayList colors;
   // holds the fully opaque alpha value (255)
   private static int[] alphaValue;

   /**
    * Only opaque entries can match here, since new Color(r, g, b) is opaque. For example, a second
    * rgb(10, 20, 30) returns the cached entry.
    */
   public static int rgb(int r, int g, int b) {
      Iterator iterator = colors.iterator();

      while (iterator.hasNext()) {
         Color color = (Color) iterator.next();

         try {
            if (color.getRed() == r && color.getGreen() == g && color.getBlue() == b
                  && color.getAlpha() == alphaValue[0]) {
               return color.getRGB();
            }
         } catch (n3 e) {
            throw wrap(e);
         }
      }

      Color colorinho = new Color(r, g, b);
      colors.add(colorinho);
      return colorinho.getRGB();
   }

   /**
    * Unlike rgb, a match here also compares alpha.
    */
   public static int argb(int r, int g, int b, int alpha) {
      String marker = Timer.getMarker();
      Iterator iterator = colors.iterator();

      Color result;
      while (true) {
         if (iterator.hasNext()) {
            Color cached = (Color) iterator.next();

            try {
               result = cached;
               // without a marker the current cached color is re-added and returned
               if (marker == null) {
                  break;
               }

               if (cached.getRed() == r && cached.getGreen() == g && cached.getBlue() == b
                     && cached.getAlpha() == alpha) {
                  return cached.getRGB();
               }
            } catch (n3 e) {
               throw wrap(e);
            }

            continue;
         }

         result = new Color(r, g, b, alpha);
         break;
      }

      colors.add(result);
      return result.getRGB();
   }

   public static int hueRgb(int speed, int index) {
      long millis = System.currentTimeMillis() + (long)index;
      // With speed 1000, a time ending in 250 ms gives hue 0.25. A speed of zero throws
      // ArithmeticException.
      float hue = (float)(millis % (long)speed) / (float)speed;
      return Color.getHSBColor(hue, 0.6F, 1.0F).getRGB();
   }

   private static n3 wrap(n3 arg) {
      return arg;
   }

   private static void initAlpha() {
      alphaValue = new int[]{110 + 96 - 109 + 158};
   }

   static {
      initAlpha();
      colors = new ArrayList();
   }
}
