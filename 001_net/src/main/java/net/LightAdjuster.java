// LightAdjuster: the render cache's name (RegionCache) for the dynamic lights of 015's LightSourceTracker.
package net;

import net.minecraft.uh;
import renronor.LightSourceTracker;

public class LightAdjuster {
    /** The packed light at a block, its block light raised by the brightest light source near it. */
    public static int adjust(uh pos, int packedLight) {
        return LightSourceTracker.blendLight(pos, packedLight);
    }
}
