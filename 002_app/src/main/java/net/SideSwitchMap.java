// SideSwitchMap: the case numbers BoundingBox's switches give the game's faces (javac's switch map over the facing):
// down, up, north, south, west and east are 1 to 6, in the facing's order.
package net;

import net.minecraft.u90edu660eu6770_Ge;

final class SideSwitchMap {
    static final int[] sideIndices = new int[u90edu660eu6770_Ge.VALUES.length];

    static {
        for (int i = 0; i < sideIndices.length; ++i) {
            sideIndices[u90edu660eu6770_Ge.VALUES[i].ordinal()] = i + 1;
        }
    }
}
