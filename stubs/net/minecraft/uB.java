// Stand-in for the game's class uB (obfuscated name), with the members the mod calls.
package net.minecraft;

public class uB {
    public static int a() { return 0x48B518; }
    public static int b() { return 0x619961; }
    /** 019: the birch foliage colour. */
    public static int c() { return 0x80A755; }
}
