/*
 * Supplies block colors from ActiveRenderer.colorMap when one is set and the default color
 * otherwise; isUnset reports whether that map is absent.
 */
package net;

import net.minecraft.BlockInfo;
import net.minecraft.BlockPos;
import net.minecraft.DefaultColors;
import net.minecraft.WorldView;

class ModelSelector implements ColorProvider {
   @Override
   public int getColorFor(BlockInfo block, WorldView world, BlockPos pos) {
      return ActiveRenderer.colorMap != null?ActiveRenderer.colorMap.colorAt(world, pos):DefaultColors.getDefaultColor();
   }

   @Override
   public boolean isUnset() {
      return ActiveRenderer.colorMap == null;
   }
}
