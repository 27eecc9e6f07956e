// Stand-in for the game's class bw (obfuscated name), with the members the mod calls.
package net.minecraft;

public class bw extends net.minecraft.bv {
    /** Sets a block's light opacity; the stand-in game lights nothing. */
    public static void a(net.minecraft.bv block, int opacity) {}
}
