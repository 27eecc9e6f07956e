// Stand-in for the game class gY (obfuscated name) of the 1.8 client 019_unnamed runs in, with the members it calls.
package net.minecraft;

public class gY {
    /** 019: an enchantment's level on a stack */
    public static int a(int enchantmentId, xc stack) { return 0; }
}
