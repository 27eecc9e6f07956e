/*
 * Unpacks a packed 0xAARRGGBB int into float channels and turns them back into an AWT colour.
 */
package DorroNex;

/** A colour with float components in 0..1. */
public class Color2 {
   public float red;
   public float green;
   public float blue;
   public float alpha = 1.0F;

   public Color2(int rgb) {
      this.red = (rgb >> 16 & 255) / 255.0F;
      this.green = (rgb >> 8 & 255) / 255.0F;
      this.blue = (rgb & 255) / 255.0F;
      int a = rgb >>> 24;
      // An alpha byte of zero reads as opaque, so 0x00FF0000 is opaque red.
      if (a != 0) {
         this.alpha = a / 255.0F;
      }
   }

   public java.awt.Color toAwt() {
      return new java.awt.Color(this.red, this.green, this.blue, this.alpha);
   }
}
