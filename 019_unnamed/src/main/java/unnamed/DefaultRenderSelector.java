/*
 * Picks an int color for a block position from the biome found there, preferring the base colormap
 * when one is available.
 */
package unnamed;

import net.minecraft.id;
import net.minecraft.nZ;
import net.minecraft.q5;
import net.minecraft.rU;

class DefaultRenderSelector implements RenderSelector {
   @Override
   public int select(id world, q5 pos) {
      rU[] guard = FlowGuard.current();
      nZ biome = CustomColors.getTypeAt(world, pos);
      CustomColormap colorizer = CustomColors.getBaseMap();
      if(guard == null) {
         if(colorizer == null) {
            // With no base colormap, the biome's own value is used, read through FieldAccess only
            // when that setting is enabled.
            return FieldAccess.setting.isEnabled()?FieldAccess.getFieldValue(biome, FieldAccess.setting):biome.ak;
         }

         colorizer = CustomColors.getBaseMap();
      }

      return colorizer.getBiomeColor(biome, pos);
   }

   @Override
   public boolean isSupported() {
      return false;
   }
}
