/*
 * Returns a color for a position. When an overlay map exists and the type at the position is
 * nZ.am, it uses the map's biome color; otherwise it uses the type's own a(pos). It reports itself
 * as unsupported.
 */
package unnamed;

import net.minecraft.id;
import net.minecraft.nZ;
import net.minecraft.q5;

class ActionHandler implements RenderSelector {

   @Override
   public int select(id world, q5 pos) {
      nZ layer = CustomColors.getTypeAt(world, pos);
      if(CustomColors.getOverlayMap() != null && layer == nZ.am) {
         return CustomColors.getOverlayMap().getBiomeColor(layer, pos);
      }

      return layer.a(pos);
   }

   @Override
   public boolean isSupported() {
      return false;
   }
}
