// Stand-in for the game's class uV (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft;

public class uV {
    /** 020: the player's food level (a()). */
    public int level = 20;
    public int a() { return level; }
}
