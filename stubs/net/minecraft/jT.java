// Stand-in for the game's class jT (obfuscated name), with the members the mod calls.
package net.minecraft;

public class jT {
    /** 019: the item's colour for a stack. */
    public int d_3(xc stack) { return 0xFFFFFF; }
}
