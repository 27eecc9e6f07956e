// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft;

public interface wS {
    /** The block entity at that place, if any. */
    r J(Pg pos);
    /** The biome at that place. */
    xo w(Pg pos);
}
