/*
 * Block check that resolves a colour value for a position through the current color map, falling
 * back to Settings or the state's jz field; isValid always reports false.
 */
package net;

import net.minecraft.wS;
import net.minecraft.xE;
import net.minecraft.xo;

final class PassthroughFilter implements BlockCheck {
   @Override
   public int checkPos(xE entity, wS world, net.minecraft.Pg pos) {
      int flag = FlowState.current();
      xo state = RandomSource.getState(world, pos);
      ColorMap colorMap = RandomSource.getColorMap();
      // A zero flag goes straight to the color map; a non-zero flag uses the fallbacks only when
      // no map is set.
      if (flag != 0) {
         if (colorMap == null) {
            if (Settings.override.isActive()) {
               return Settings.resolve(state, Settings.override);
            }

            return state.jz;
         }

         colorMap = RandomSource.getColorMap();
      }

      return colorMap.resolveColor(state, pos);
   }

   @Override
   public boolean isValid() {
      return false;
   }
}
