// Stand-in for the game's class bf (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft.client;

public class bf {
    /** In 017 the player's model: its parts (head k, body n, arms m and q, legs l and j). */
    public g_ k, n, m, q, l, j;
}
