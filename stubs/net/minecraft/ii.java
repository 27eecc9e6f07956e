// Stand-in for the game's class ii (obfuscated name), with the members the client calls.
package net.minecraft;

public class ii extends hE {
    /** The armour points of the piece. */
    public int r;

    public static class b {
    }
}
