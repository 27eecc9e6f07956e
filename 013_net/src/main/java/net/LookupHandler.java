/*
 * Answers BlockCheck queries by passing the position to the current ColorSource from RandomSource,
 * with isValid true exactly when no source is set.
 */
package net;

import net.minecraft.wS;
import net.minecraft.xE;

final class LookupHandler implements BlockCheck {
    @Override
    public int checkPos(xE entity, wS renderContext, net.minecraft.Pg chunkPos) {
        int state = HookState.checkState();
        ColorSource source = RandomSource.getCurrent();
        if (state != 0) {
            // With a nonzero hook state and no source, this returns D7.S() in place of a colour.
            if (source == null) {
                return net.minecraft.D7.S();
            }
            source = RandomSource.getCurrent();
        }
        return source.colorForPos(renderContext, chunkPos);
    }

    @Override
    public boolean isValid() {
        return RandomSource.getCurrent() == null;
    }
}
