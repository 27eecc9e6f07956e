// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft.client;

public class T5 extends net.minecraft.Qk {
    /** The sun's angle as a part of a day (0 at noon). */
    public float celestialAngle;
    /** The sun's angle in radians. */
    public float M(float partialTicks) { return celestialAngle * (float) (Math.PI * 2); }

}
