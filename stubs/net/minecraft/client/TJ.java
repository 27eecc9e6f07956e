// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft.client;

public class TJ {
    public b2 Z = new b2();
    public b2 Qr = new b2();
    public b2 b1 = new b2();
    public float bC = 0.5F;
    /** The jump and sneak keys. */
    public b2 jump = new b2();
    public b2 sneak = new b2();
}
