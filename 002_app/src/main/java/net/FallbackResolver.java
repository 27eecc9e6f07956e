/*
 * Supplies a position-dependent block color: ActiveRenderer resolves a color source, and a set
 * global override picks the color, otherwise the source's own field is returned.
 */
package net;

import net.minecraft.u90edu660eu6770_Q2;
import net.minecraft.u90edu660eu6770_Re;
import net.minecraft.u90edu660eu6770_Yt;
import net.minecraft.u90edu660eu6770_ak;

class FallbackResolver implements ColorProvider {
    @Override
    public int getColor(u90edu660eu6770_ak block, u90edu660eu6770_Re dataBlock, u90edu660eu6770_Yt pos) {
        u90edu660eu6770_Q2 source = ActiveRenderer.getColorSource(dataBlock, pos);
        if (ActiveRenderer.colorOverride != null)
            return ActiveRenderer.colorOverride.pickColor(source, pos);
        return source.郭明杰_OW;
    }

    @Override
    public boolean isConstant() {
        return false;
    }
}
