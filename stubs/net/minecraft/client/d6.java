// Stand-in for the game's GL state manager d6 (obfuscated name) of the 017 client: it keeps no state and draws
// nothing here (the client's own GL11 calls draw, with a window).
package net.minecraft.client;

public class d6 {
    /** Scales the matrix. */
    public static void b(double x, double y, double z) { }

    /** Turns blending on. */
    public static void k() { }
}
