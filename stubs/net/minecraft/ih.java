// Stand-in for the game's class ih (obfuscated name), with the members the mod calls.
package net.minecraft;

public class ih {
    /** 003: the biome at a position (the stand-in world is one biome). */
    public aV biome;

    public aV b(m7 pos) {
        return biome;
    }
}
