/*
 * Abstract contract for measuring, trimming, wrapping and drawing strings at float positions with
 * an int color. It also holds a process-wide initialized flag, which the static initializer sets
 * to true when the class loads.
 */
package app.chunk;

import java.util.List;

public abstract class TextRenderer {
   private static boolean initialized;

   static {
      // Sets the flag only if it is still false; setInitialized can clear it again later, after
      // which isUninitialized reports true.
      if (!isInitialized()) {
         setInitialized(true);
      }
   }

   public abstract int drawString(String text, float x, float y, int color);

   public abstract int drawStringShadow(String text, float x, float y, int color);

   public abstract int drawStringWithOptions(String str, float x, float y, int color, boolean shadow);

   public abstract int getStringWidth(String text);

   public abstract int getFontHeight();

   public abstract int getCharWidth(char ch);

   public abstract String trimStringToWidth(String text, int width);

   public abstract String trimStringToWidthReversed(String first, int second, boolean third);

   public abstract int drawStringNoShadow(String text, float x, float y, int color);

   public abstract List<String> listWrappedLines(String text, int width);

   public static void setInitialized(boolean value) {
      initialized = value;
   }

   public static boolean isInitialized() {
      return initialized;
   }

   public static boolean isUninitialized() {
      return !isInitialized();
   }
}
