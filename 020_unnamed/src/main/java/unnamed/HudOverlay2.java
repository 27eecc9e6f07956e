/*
 * Draws a small textured strip carrying two lines of lower-cased text onto the game screen, placed
 * by a mode string and margin settings held in public static fields. renderOverlay decides whether
 * to draw at all, rebuilds the cached resolution from the client's current size, then calls
 * drawLabel. drawLabel asks getButtonY and getButtonX for a corner and draws into a 65 by 12 area
 * at that spot. Every field is static and shared, so the helpers read whatever resolution
 * renderOverlay or the static initializer stored last.
 */
package unnamed;

import net.minecraft.id;
import net.minecraft.vg;
import net.minecraft.vr;
import net.minecraft.client.K;
import net.minecraft.client.aY;
import net.minecraft.client.cJ;

import org.lwjgl.opengl.GL11;

public class HudOverlay2 {
   private static final String tag;
   private static final String[] strings;
   private static cJ resolution;
   private static final int origin = 0;
   protected static float yOffset;
   public static boolean hudVisible;
   public static boolean active;
   private static final boolean blendFlag = true;
   public static String mode;
   public static String text;
   public static int row;
   private static final boolean enabled = true;
   private static final boolean sideFlag = true;
   public static int topMargin;
   public static int smallMargin;
   public static int largeMargin;
   private static final int buttonHeight = 41;
   private static final boolean visible = true;
   public static boolean useTopMargin;
   public static boolean useBottomMargin;
   private static final int padding = 2;
   private static final int defaultSpacing = 50;
   private static final String blank = "";

   /**
    * Returns true on every path. Drawing happens only when active is set, the client's V.bV is
    * false, and one of these holds: ag is set, no K screen is open, or the open screen is an aY
    * while hudVisible is true.
    */
   public static boolean renderOverlay(K minecraft) {
      try {
         if (!active) {
            return true;
         } else if (!minecraft.ag && minecraft.K != null && !(minecraft.K instanceof aY)) {
            return true;
         } else if (!minecraft.ag && minecraft.K != null && !hudVisible) {
            return true;
         } else if (minecraft.V.bV) {
            return true;
         } else {
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            // Rebuilt on each call from r and s, so the position helpers use the current window
            // size rather than the one captured when the class loaded.
            resolution = new cJ(minecraft, minecraft.r, minecraft.s);
            drawLabel(minecraft);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            return true;
         }
      } catch (GuiException exception) {
         throw exception;
      }
   }

   /**
    * Horizontal position for an element of the given width. Modes matching strings 1, 2 or 5
    * centre it, shifted right by topMargin when useTopMargin is set. Modes matching strings 3, 0
    * or 4 put its right edge topMargin in from resolution.a(). Any other mode places it topMargin
    * from the left. For example, with a() of 400 and width 65, centring gives 200 - 32 + 50 = 218.
    */
   private static int getButtonX(int width) {
      try {
         if (!mode.equalsIgnoreCase(strings[1]) && !mode.equalsIgnoreCase(strings[2]) && !mode.equalsIgnoreCase(strings[5])) {
            if (mode.equalsIgnoreCase(strings[3]) || mode.equalsIgnoreCase(strings[0]) || mode.equalsIgnoreCase(strings[4])) {
               return resolution.a() - width - topMargin;
            }
         } else {
            int originX = (resolution.a() / 2 - width / 2) + (useTopMargin ? topMargin : 0);
            return originX;
         }

         return topMargin;
      } catch (GuiException exception) {
         throw exception;
      }
   }

   /**
    * Vertical position for count rows of height size. Modes matching strings 6, 10 or 11 centre
    * the block, plus smallMargin when useBottomMargin is set. Strings 9 or 8 put its bottom
    * smallMargin above resolution.b(), and strings[7] uses largeMargin there instead. Otherwise it
    * sits smallMargin from the top. With b() of 240, one row of 12 and strings[7], the result is
    * 240 - 12 - 41 = 187.
    */
   private static int getButtonY(int count, int size) {
      try {
         if (!mode.equalsIgnoreCase(strings[6]) && !mode.equalsIgnoreCase(strings[10]) && !mode.equalsIgnoreCase(strings[11])) {
            if (mode.equalsIgnoreCase(strings[9]) || mode.equalsIgnoreCase(strings[8])) {
               return resolution.b() - count * size - smallMargin;
            }

            if (mode.equalsIgnoreCase(strings[7])) {
               return resolution.b() - count * size - largeMargin;
            }
         } else {
            int originY = (resolution.b() / 2 - count * size / 2) + (useBottomMargin ? smallMargin : 0);
            return originY;
         }

         return smallMargin;
      } catch (GuiException exception) {
         throw exception;
      }
   }

   public static void drawLabel(K minecraft) {
      int skipCheck = OptionsMenuScreen.skipCheck;
      // view rotation mapped to 256 steps per full turn
      int blendValue = vg.c(minecraft.A.s * 256.0F / 360.0F + 0.5) & 255;
      // One 12-pixel row and a 65-pixel width match the size of the strip drawn below.
      int buttonY = getButtonY(1, 12);
      int buttonX = getButtonX(65);

      try {
         minecraft.aa().a(new vr(strings[13]));
         // Values below 128 are used directly as the u offset. From 128 up, the value is shifted
         // back by 128 and the strip 12 pixels lower in the texture is used. Each row value
         // selects a 24-pixel block holding both strips.
         if (blendValue < 128) {
            DrawUtils3.drawTexturedRectUV(buttonX, buttonY, blendValue, row * 24, 65, 12);
            if (skipCheck != 0) {
               id.au_2 = !id.au_2;
               DrawUtils3.drawTexturedRectUV(buttonX, buttonY, blendValue - 128, row * 24 + 12, 65, 12);
            }
         } else {
            DrawUtils3.drawTexturedRectUV(buttonX, buttonY, blendValue - 128, row * 24 + 12, 65, 12);
         }

         // The second line is drawn 4 pixels below the first, at the same x 32 pixels into the
         // strip, and appends strings[12].
         minecraft.G.a("" + text.toLowerCase() + "", buttonX + 32, buttonY + 1, 16777215);
         minecraft.G.a("" + text.toLowerCase() + strings[12], buttonX + 32, buttonY + 5, 16777215);
      } catch (GuiException exception) {
         throw exception;
      }
   }

   // strings are stored XOR-encoded with a five-value key
   private static String decode(String encoded) {
      // The key cycles every five characters, so index 7 uses the index-2 value 81. Applying
      // decode twice restores the input, and intern returns the pooled instance for equal text.
      char[] chars = encoded.toCharArray();
      for (int index = 0; index < chars.length; index++) {
         int key;
         switch (index % 5) {
         case 0:
            key = 36;
            break;
         case 1:
            key = 5;
            break;
         case 2:
            key = 81;
            break;
         case 3:
            key = 118;
            break;
         default:
            key = 9;
         }

         chars[index] = (char)(chars[index] ^ key);
      }

      return new String(chars).intern();
   }

   static {
      tag = decode("");
      // Every table entry goes through decode before the array is stored in strings, which the
      // helpers and drawLabel index from 0 to 13.
      String[] decoded = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", ""};
      for (int index = 0; index < decoded.length; index++) {
         decoded[index] = decode(decoded[index]);
      }

      strings = decoded;
      yOffset = -100.0F;
      // An initial resolution from K.M() lets the position helpers work even if drawLabel is
      // called before renderOverlay.
      resolution = new cJ(K.M(), K.M().r, K.M().s);
      active = true;
      mode = decode("");
      text = "";
      row = 0;
      topMargin = 50;
      smallMargin = 2;
      largeMargin = 41;
      useTopMargin = true;
      useBottomMargin = true;
      hudVisible = true;
   }
}
