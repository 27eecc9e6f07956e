/*
 * Builds three sans-serif renderers at sizes 18, 20 and 16 and gives each to both a static and an
 * instance field, so every new FontSet replaces the static ones.
 */
package FenroZa.render.fonts;

import FenroZa.FontRenderer;

/** The client's fonts, made from the machine's sans-serif font. */
public class FontSet {
   public static FontRenderer primary;
   public static FontRenderer secondary;
   public static FontRenderer buttonFont;
   public FontRenderer defaultFont;
   public FontRenderer menuFont;
   public FontRenderer hudFont;
   public FontRenderer c;

   public FontSet() {
      // Size 18 goes to defaultFont, c and primary.
      this.defaultFont = this.c = primary = FontRenderer.create("SansSerif", 18);
      this.menuFont = buttonFont = FontRenderer.create("SansSerif", 20);
      this.hudFont = secondary = FontRenderer.create("SansSerif", 16);
   }
}
