/*
 * Produces a stream of HSB colors whose hue walks forward by a step on each call and restarts from
 * the value set by advance.
 */
package FenroZa.Util;

import java.awt.Color;

public class ColorCycler {
   private float hue = 0.0F;
   private float offset = 0.0F;

   public Color nextColor(float saturation, float brightness, float offsetOffset) {
      if (this.hue > 255.0F) {
         this.hue = 0.0F;
      }

      // The hue comes from offset, not from the field hue. For example, after advance(10) the hue
      // is 10/255, about 0.039, and then offset becomes 10 plus offsetOffset.
      float hue = this.offset / 255.0F;
      Color color = Color.getHSBColor(hue, saturation, brightness);
      this.offset += offsetOffset;
      return color;
   }

   public void reset() {
      this.hue = 0.0F;
   }

   public void advance(float delta) {
      this.hue += delta;
      this.offset = this.hue;
   }
}
