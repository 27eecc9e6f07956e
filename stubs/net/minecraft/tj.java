// Stand-in for the game's class tj (obfuscated name): a living entity as the graphics mod's random textures see
// it: its id, its block position and biome when it joined the world (bF, bN) and the seed of its texture (bx).
package net.minecraft;

import java.util.UUID;

public class tj extends t_ {
    public m7 bF;
    public aV bN;
    public int bx;
    private final UUID id = UUID.randomUUID();

    /** Its block position. */
    public m7 a_5() {
        return new m7((int) Math.floor(aa), (int) Math.floor(Q), (int) Math.floor(ac));
    }

    public UUID a_28() {
        return id;
    }
}
