/*
 * Returns a color for a position from RouteRegistry's primary colormap, or uB.a() when no primary
 * colormap is registered. isTranslucent is true exactly while that colormap is absent.
 */
package net;

import net.minecraft.eM;
import net.minecraft.uB;
import net.minecraft.uH;
import net.minecraft.uh;

class DefaultPrimaryHandler implements LightOpacity {
    @Override
    public int getLightOpacity(eM block, uH world, uh pos) {
        CustomColormap colormap = RouteRegistry.getPrimaryColormap() != null ? RouteRegistry.getPrimaryColormap() : null;
        return colormap != null ? colormap.getColorForPos(world, pos) : uB.a();
    }

    @Override
    public boolean isTranslucent() {
        return RouteRegistry.getPrimaryColormap() == null;
    }
}
