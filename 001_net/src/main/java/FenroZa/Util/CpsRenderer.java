/*
 * Draws a box on the heads-up display for one mouse button, showing either the button's label or
 * its clicks in the past second. Callers feed clicks through recordClick, which timestamps them;
 * getCps drops stamps older than one second and counts the rest. Each render call reads the button
 * state, stamps the time of a state change while the current username is known, and derives box
 * brightness and text scale from the time since then. It then draws the background, an optional
 * outline and the text chosen by Settings.displayMode; label and suffix strings come from the
 * static block.
 */
package FenroZa.Util;

import FenroZa.PressLevel;
import FenroZa.Settings;
import FenroZa.FontRenderer;
import FenroZa.render.fonts.FontSet;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.K;
import net.minecraft.client.ax;

import org.lwjgl.input.Mouse;

public class CpsRenderer {
   /**
    * Four strings built by the static block; render appends entry 0 or entry 1 to the click count.
    */
   private static final String[] suffixes;
   /**
    * Entries 2 and 3 of suffixes, indexed by mouse button, so the button must be 0 or 1.
    */
   private static final String[] labels;
   private final K minecraft = K.N();
   private final int button;
   private final int posX;
   private final int posY;
   /**
    * Millisecond timestamps of recorded clicks in the order they were added; only getCps removes
    * them.
    */
   private List clickTimes = new ArrayList();
   /**
    * Starts true, so the first render with the button up counts as a change and stamps pressTime.
    */
   private boolean wasPressed = true;
   /**
    * Stays 0 until the first stamped change, so elapsed time is huge and both fade values sit at
    * their limits: alpha 0 and scale 1 while released.
    */
   private long pressTime = 0L;
   /**
    * Box brightness 0 to 255 and text scale 0 to 1, both recomputed on every render.
    */
   private int alpha = 255;
   private double scale = 1.0D;
   ColorCycler clickLog;
   FontRenderer labelFont;
   FontRenderer countFont;

   public CpsRenderer(int button, int posX, int posY) {
      this.clickLog = new ColorCycler();
      this.labelFont = FontSet.primary;
      this.countFont = FontSet.secondary;
      this.button = button;
      this.posX = posX;
      this.posY = posY;
   }

   /**
    * Uses wall-clock time, the same clock getCps measures the one-second window against.
    */
   public void recordClick() {
      this.clickTimes.add(System.currentTimeMillis());
   }

   /**
    * Counts clicks within the last 1000 ms: with stamps at now-1500, now-400 and now-100, the
    * first is removed and 2 is returned.
    */
   public int getCps() {
      String eventname = ProfileLookup.getCurrentUsername();
      Iterator iterator = this.clickTimes.iterator();
      // With a null username the first stamp is tested here; the iterator has then moved past it,
      // and the loop applies the same rule to the rest.
      if(eventname == null && iterator.hasNext() && ((Long)iterator.next()).longValue() < System.currentTimeMillis() - 1000L) {
         iterator.remove();
      }

      while(iterator.hasNext()) {
         long timestamp = ((Long)iterator.next()).longValue();
         // The cutoff is read again on each pass, so it moves forward during a long loop.
         long time = System.currentTimeMillis() - 1000L;
         if(timestamp < time) {
            iterator.remove();
         }
      }

      return this.clickTimes.size();
   }

   public void render(int offsetX, int offsetY, int color) {
      // Most of the drawing below only happens while this returns a non-null value.
      String eventname = ProfileLookup.getCurrentUsername();
      boolean isPressed = Mouse.isButtonDown(this.button);
      // An index outside 0 to 1 throws here.
      String label = labels[this.button];
      // Both fade formulas below measure from pressTime, so only a change seen with a known
      // username restarts them.
      if(eventname != null && isPressed != this.wasPressed) {
         this.wasPressed = isPressed;
         this.pressTime = System.currentTimeMillis();
      }

      if(isPressed) {
         // Pressing raises alpha by 2 per ms, capped at 255 after about 128 ms, and shrinks scale
         // to 0 over 20 ms: 10 ms after a press gives alpha 20 and scale 0.5.
         this.alpha = Math.min(255, (int)(2L * (System.currentTimeMillis() - this.pressTime)));
         this.scale = Math.max(0.0D, 1.0D - (double)(System.currentTimeMillis() - this.pressTime) / 20.0D);
      }

      if(!isPressed || eventname == null) {
         // Release reverses both: 10 ms after it alpha is 235 and scale 0.5. With a null username
         // this runs even while pressed, overwriting the values just set.
         this.alpha = Math.max(0, 255 - (int)(2L * (System.currentTimeMillis() - this.pressTime)));
         this.scale = Math.min(1.0D, (double)(System.currentTimeMillis() - this.pressTime) / 20.0D);
      }

      // The flag first holds the background setting, then is reused for the outline setting.
      boolean isPressed1 = ((Boolean)Settings.colorBackground.getValue()).booleanValue();
      if(eventname != null) {
         if(isPressed1) {
            // Covers the 34 by 22 area in the colour built from the hue, saturation and brightness
            // settings.
            ax.a(this.posX + offsetX, this.posY + offsetY, this.posX + offsetX + 34, this.posY + offsetY + 22, Settings.colorProvider.getColor(((Double)Settings.colorHue.getValue()).floatValue(), ((Double)Settings.colorSaturation.getValue()).floatValue(), ((Double)Settings.colorBrightness.getValue()).floatValue()).getRGB());
         }

         // Alpha is added to each of the three low bytes of the constant, so alpha 100 adds 100 to
         // red, green and blue.
         ax.a(this.posX + offsetX, this.posY + offsetY, this.posX + offsetX + 34, this.posY + offsetY + 22, 2013265920 + (this.alpha << 16) + (this.alpha << 8) + this.alpha);
         isPressed1 = ((Boolean)Settings.outline.getValue()).booleanValue();
      }

      // Replaced by the red channel of color whenever the username is known.
      int red = isPressed1 ? 1 : 0;
      if(eventname != null) {
         if(isPressed1) {
            // The four calls cover one-pixel strips along the top row, left column, bottom row and
            // right column of the box, in the themed colour when colorOutline is on and white
            // otherwise.
            ax.a(this.posX + offsetX, this.posY + offsetY, this.posX + offsetX + 34, this.posY + offsetY + 1, ((Boolean)Settings.colorOutline.getValue()).booleanValue() ? Settings.colorProvider.getColor(((Double)Settings.colorHue.getValue()).floatValue(), ((Double)Settings.colorSaturation.getValue()).floatValue(), ((Double)Settings.colorBrightness.getValue()).floatValue()).getRGB() : Color.WHITE.getRGB());
            ax.a(this.posX + offsetX, this.posY + offsetY, this.posX + offsetX + 1, this.posY + offsetY + 22, ((Boolean)Settings.colorOutline.getValue()).booleanValue() ? Settings.colorProvider.getColor(((Double)Settings.colorHue.getValue()).floatValue(), ((Double)Settings.colorSaturation.getValue()).floatValue(), ((Double)Settings.colorBrightness.getValue()).floatValue()).getRGB() : Color.WHITE.getRGB());
            ax.a(this.posX + offsetX, this.posY + offsetY + 21, this.posX + offsetX + 34, this.posY + offsetY + 22, ((Boolean)Settings.colorOutline.getValue()).booleanValue() ? Settings.colorProvider.getColor(((Double)Settings.colorHue.getValue()).floatValue(), ((Double)Settings.colorSaturation.getValue()).floatValue(), ((Double)Settings.colorBrightness.getValue()).floatValue()).getRGB() : Color.WHITE.getRGB());
            ax.a(this.posX + offsetX + 33, this.posY + offsetY, this.posX + offsetX + 34, this.posY + offsetY + 22, ((Boolean)Settings.colorOutline.getValue()).booleanValue() ? Settings.colorProvider.getColor(((Double)Settings.colorHue.getValue()).floatValue(), ((Double)Settings.colorSaturation.getValue()).floatValue(), ((Double)Settings.colorBrightness.getValue()).floatValue()).getRGB() : Color.WHITE.getRGB());
         }

         // Unpacks color: 0x3366CC gives red 51, green 102 and blue 204.
         red = color >> 16 & 255;
      }

      int g = color >> 8 & 255;
      int b = color & 255;
      Object mode = Settings.displayMode.getValue();
      // The low mode is tested first; the click mode is tested afterwards.
      PressLevel expected = PressLevel.low;
      if(eventname != null) {
         if(mode == expected) {
            float widthLabel = this.labelFont.getStringWidth(label);
            // Centred on x offset 18 by subtracting half the text width, top at y+5, each channel
            // multiplied by scale: red 204 at scale 0.5 becomes 102.
            this.labelFont.drawString(label, (float)(this.posX + offsetX + 18) - widthLabel / 2.0F, (float)(this.posY + offsetY + 5), -16777216 + ((int)((double)red * this.scale) << 16) + ((int)((double)g * this.scale) << 8) + (int)((double)b * this.scale));
            // The count goes one line lower, at y+14, in the second font, white dimmed by the same
            // scale.
            String text = this.getCps() + suffixes[1];
            float width = this.countFont.getStringWidth(text);
            this.countFont.drawString(text, (float)(this.posX + offsetX + 18) - width / 2.0F, (float)(this.posY + offsetY + 14), -16777216 + ((int)(255.0D * this.scale) << 16) + ((int)(255.0D * this.scale) << 8) + (int)(255.0D * this.scale));
            return;
         }

         mode = Settings.displayMode.getValue();
         expected = PressLevel.click;
      }

      if(mode != expected) {
         return;
      }

      // In click mode the label shows while there are no recent clicks; otherwise the count with
      // suffix 0 is shown.
      int width1 = this.getCps();
      if(eventname == null || width1 == 0) {
         if(eventname != null) {
            // Replaces the count, which was 0, with the label width used for centring.
            width1 = (int) this.labelFont.getStringWidth(label);
         }

         // Centred at y+8, the same line the count uses below.
         this.labelFont.drawString(label, (float)(this.posX + offsetX + 18) - (float)width1 / 2.0F, (float)(this.posY + offsetY + 12 - 4), -16777216 + ((int)((double)red * this.scale) << 16) + ((int)((double)g * this.scale) << 8) + (int)((double)b * this.scale));
         // With a username the label alone is drawn; without one, the count is drawn on the same
         // line as well.
         if(eventname != null) {
            return;
         }
      }

      // getCps runs again here, pruning the list once more.
      String cpsText = this.getCps() + suffixes[0];
      float cpsWidth = this.labelFont.getStringWidth(cpsText);
      int xPos = this.posX + offsetX + 18;
      this.labelFont.drawString(cpsText, (float)xPos - cpsWidth / 2.0F, (float)(this.posY + offsetY + 12 - 4), -16777216 + ((int)((double)red * this.scale) << 16) + ((int)((double)g * this.scale) << 8) + (int)((double)b * this.scale));
   }

   static {
      // Fills the four strings by reading data in chunks whose length is the char just before each
      // chunk, XOR-ing every char with the key combined with a mask picked by its position modulo
      // 7.
      String[] decoded = new String[4]; java.util.Arrays.fill(decoded, ""); 
      int count = 0;
      String data = "";
      int dataLength = "".length();
      char chunkSize = 4;
      int index = -1;

      outer:
      while (!data.isEmpty()) {
         // The first segment of each outer pass uses key 116; later segments use 79, set at the
         // end of the inner loop.
         int key = 116;
         ++index;
         String segment = data.substring(index, index + chunkSize);
         int phase = -1;

         while(true) {
            char[] chars = segment.toCharArray();

            for(int pos = 0; pos < chars.length; ++pos) {
               int mask;
               switch(pos % 7) {
                  case 0:
                     mask = 60;
                     break;
                  case 1:
                     mask = 6;
                     break;
                  case 2:
                     mask = 84;
                     break;
                  case 3:
                     mask = 29;
                     break;
                  case 4:
                     mask = 36;
                     break;
                  case 5:
                     mask = 30;
                     break;
                  default:
                     mask = 69;
                     break;
               }

               chars[pos] = (char)(chars[pos] ^ (key ^ mask));
            }

            String value = (new String(chars)).intern();
            // Phase is -1 for the first segment and 0 afterwards; both store the value, advance by
            // the chunk length and read the next length there, stopping once index reaches
            // dataLength.
            switch(phase) {
               case 0:
                  decoded[count++] = value;
                  if((index += chunkSize) >= dataLength) {
                     break outer;
                  }

                  chunkSize = data.charAt(index);
                  break;
               default:
                  decoded[count++] = value;
                  if((index += chunkSize) < dataLength) {
                     chunkSize = data.charAt(index);
                     continue outer;
                  }

                  data = "";
                  dataLength = "".length();
                  chunkSize = 3;
                  index = -1;
                  break;
            }

            key = 79;
            ++index;
            segment = data.substring(index, index + chunkSize);
            phase = 0;
         }
      }

      suffixes = decoded;
      // Buttons 0 and 1 map to entries 2 and 3.
      labels = new String[]{suffixes[2], suffixes[3]};
   }
}
