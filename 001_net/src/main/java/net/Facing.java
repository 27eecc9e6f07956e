// Facing: the mod's own class, with the members its callers use.
package net;

public class Facing {
    /** The index of a side (down, up, north, south, west, east), as the game numbers them. */
    public static int indexOf(net.minecraft.a3 side) {
        return side.ordinal();
    }
}
