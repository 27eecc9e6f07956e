/*
 * Holds a color as four float channels, red, green, blue and alpha in x, y, z and w. Each channel
 * is scaled from the 0 to 255 integer range of java.awt.Color down to 0 to 1, and converted back
 * by rounding.
 */
package net;

import java.awt.Color;
import java.io.Serializable;

public class ColorVector extends BaseVector4 implements Serializable {
   static final long serialVersionUID = 8577680141580006740L;

   public ColorVector(float x, float y, float z, float w) {
      super(x, y, z, w);
   }

   public ColorVector(float[] fxxy) {
      super(fxxy);
   }

   public ColorVector(ColorVector tuple2) {
      super(tuple2);
   }

   public ColorVector(BaseVector4 tuple1) {
      super(tuple1);
   }

   public ColorVector(DoubleVector tuple2) {
      super(tuple2);
   }

   public ColorVector(Color c) {
      super((float)c.getRed() / 255.0F, (float)c.getGreen() / 255.0F, (float)c.getBlue() / 255.0F, (float)c.getAlpha() / 255.0F);
   }

   public ColorVector() {
   }

   public final void setFromColor(Color c) {
      this.x = (float)c.getRed() / 255.0F;
      this.y = (float)c.getGreen() / 255.0F;
      this.z = (float)c.getBlue() / 255.0F;
      this.w = (float)c.getAlpha() / 255.0F;
   }

   /**
    * Rounds each channel back to 0..255, so an input of 128 is stored as 128/255 ≈ 0.502 and comes
    * back as 128. A channel outside 0..1 yields a value that Color rejects with
    * IllegalArgumentException.
    */
   public final Color toColor() {
      int r = Math.round(this.x * 255.0F);
      int g = Math.round(this.y * 255.0F);
      int b = Math.round(this.z * 255.0F);
      int a = Math.round(this.w * 255.0F);
      return new Color(r, g, b, a);
   }
}
