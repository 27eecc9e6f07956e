/*
 * Supplies block colors from the shared ActiveRenderer color map when one is set, and the default
 * color otherwise. The fixed flag tracks the same null check, so the two methods always agree on
 * which branch applies.
 */
package net;

import net.minecraft.BlockPos;
import net.minecraft.BlockState;
import net.minecraft.Colors;

class DefaultColorProvider implements ColorProvider {
    @Override
    public int getColorFor(BlockState state, BlockPos pos, net.minecraft.RandomSource random) {
        return ActiveRenderer.colorMap != null ? ActiveRenderer.colorMap.colorAt(pos, random) : Colors.getDefaultColor();
    }

    @Override
    public boolean isFixed() {
        // Reports fixed exactly when no color map is set, which is the same case where getColorFor
        // returns the default color.
        return ActiveRenderer.colorMap == null;
    }
}
