// Stand-in for the game's class vj (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft;

public class vj {
    /** The player's movement input: sideways (a) and forward (b) moves, jump (c) and sneak (d). */
    public float a, b;
    public boolean c, d;
}
