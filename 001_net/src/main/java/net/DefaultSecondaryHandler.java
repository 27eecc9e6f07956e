/*
 * Returns a color for a position from RouteRegistry's secondary colormap, or uB.b() when no
 * secondary colormap is registered. isTranslucent is true exactly while that colormap is absent.
 */
package net;

import net.minecraft.eM;
import net.minecraft.uB;
import net.minecraft.uH;
import net.minecraft.uh;

class DefaultSecondaryHandler implements LightOpacity {
    @Override
    public int getLightOpacity(eM block, uH world, uh pos) {
        CustomColormap colormap = RouteRegistry.getSecondaryColormap() != null ? RouteRegistry.getSecondaryColormap() : null;
        return colormap != null ? colormap.getColorForPos(world, pos) : uB.b();
    }

    @Override
    public boolean isTranslucent() {
        return RouteRegistry.getSecondaryColormap() == null;
    }
}
