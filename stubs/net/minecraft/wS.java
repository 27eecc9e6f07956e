// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft;

public interface wS {
    /** The block entity at that place, if any. */
    r J(Pg pos);
    /** The biome at that place. */
    xo w(Pg pos);
    /** The packed sky and block light at that place, the block's own light at least. */
    int a(Pg pos, int blockLight);
    /** The block state at that place. */
    xE k(Pg pos);
    /** Whether the region holds more than the one chunk. */
    boolean J();
    /** The strong redstone power from that side. */
    int L(Pg pos, E3 side);
    /** The world's type. */
    F4 w();
    /** Whether the place is air. */
    boolean i(Pg pos);
}
