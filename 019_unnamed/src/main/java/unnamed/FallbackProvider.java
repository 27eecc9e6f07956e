// FallbackProvider: the birch leaves' colour selector CustomColors makes (not in the first commit): its colour map
// where the packs give one, else the game's birch foliage colour (as 001's DefaultPrimaryHandler).
package unnamed;

import net.minecraft.id;
import net.minecraft.q5;

class FallbackProvider implements RenderSelector {
   @Override
   public int select(id world, q5 pos) {
      return CustomColors.getFogMap() != null ? CustomColors.getFogMap().select(world, pos) : net.minecraft.uB.c();
   }

   @Override
   public boolean isSupported() {
      return CustomColors.getFogMap() == null;
   }
}
