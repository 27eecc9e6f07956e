// Stand-in for the game's class lI (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft.client;

public class lI {
    /** Part 003's world: the sun's angle in radians, and its reading at a partial tick. */
    public float celestialAngle;

    public float d(float partialTicks) {
        return celestialAngle;
    }
}
