// Stand-in for the game's class bf (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls:
// a screen of the game's (020 opens it over a parent with the game's settings; Escape closes it).
package net.minecraft.client;

public class bf extends aX {
    /** In 017 the player's model: its parts (head k, body n, arms m and q, legs l and j). */
    public g_ k, n, m, q, l, j;
    /** 020: the screen it was opened over, and the game's settings. */
    public aX parent;
    public kp settings;

    public bf(aX parent, kp settings) {
        this.parent = parent;
        this.settings = settings;
    }
}
