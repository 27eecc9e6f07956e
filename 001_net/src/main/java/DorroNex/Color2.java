package DorroNex;

/** A colour with float components in 0..1. */
public class Color2 {
   public float r;
   public float g;
   public float b;
   public float alpha = 1.0F;

   public Color2(int rgb) {
      this.r = (rgb >> 16 & 255) / 255.0F;
      this.g = (rgb >> 8 & 255) / 255.0F;
      this.b = (rgb & 255) / 255.0F;
      int a = rgb >>> 24;
      if (a != 0) {
         this.alpha = a / 255.0F;
      }
   }

   public java.awt.Color toAwt() {
      return new java.awt.Color(this.r, this.g, this.b, this.alpha);
   }
}
