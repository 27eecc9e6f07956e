/*
 * Looks up a value from the chunk section that holds the source's position and maps it onto a
 * bell-shaped factor between 0 and 1, where the middle of the 0 to 4096 range scores highest and
 * either end scores lowest.
 */
package net;

import net.minecraft.client.gB;
import net.minecraft.tS;
import net.minecraft.vY;

public class ChunkLightUtil {

   public static int getSectionLight(gB source) {
      vY[] sections = source.n().b();
      if(sections == null) {
         return 0;
      }

      // Shifting the coordinate right by 4 picks the section, so each array slot covers 16
      // coordinate values. A null slot counts as 0.
      vY section = sections[source.j().b_4() >> 4];
      
      return section == null ? 0 : section.h();
   }

   public static double getSkyLightFactor(gB source) {
      int light = getSectionLight(source);
      return getLightCurve(light);
   }

   /**
    * Example: 2048 gives 0.5, then 0.4975, then -0.005 after mapping to [-1, 1], then 1 - 0.000025
    * ≈ 0.99998. Inputs 0 and 4096 land at or near the ends and give close to 0.
    */
   public static double getLightCurve(int value) {
      double curve = (double)value / 4096.0D;
      curve *= 0.995D;
      curve = curve * 2.0D - 1.0D;
      curve = tS.a(curve, -1.0D, 1.0D);
      curve = 1.0D - curve * curve;
      curve = tS.a(curve);
      return curve;
   }
}
