package net;

import net.minecraft.wS;
import net.minecraft.xE;

/**
 * Block check that delegates to the active color provider, if there is one.
 */
final class PassThroughResolver implements BlockCheck {

    @Override
    public int checkPos(final xE mc, final wS world, final net.minecraft.Pg blockPos) {
        // without an active provider the default value is used
        if(ColorProviders.getActive() != null)
            return ColorProviders.getActive().colorForPos(world, blockPos);
        return net.minecraft.D7.C();
    }

    @Override
    public boolean isValid() {
        return ColorProviders.getActive() == null;
    }
}
