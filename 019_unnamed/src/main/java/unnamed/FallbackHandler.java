// FallbackHandler: the spruce leaves' colour selector CustomColors makes (not in the first commit): its colour map
// where the packs give one, else the game's spruce foliage colour (as 001's DefaultSecondaryHandler).
package unnamed;

import net.minecraft.id;
import net.minecraft.q5;

class FallbackHandler implements RenderSelector {
   @Override
   public int select(id world, q5 pos) {
      return CustomColors.getSkyMap() != null ? CustomColors.getSkyMap().select(world, pos) : net.minecraft.uB.b();
   }

   @Override
   public boolean isSupported() {
      return CustomColors.getSkyMap() == null;
   }
}
