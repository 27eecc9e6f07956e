// Stand-in for the game's class bh (obfuscated name), with the members the mod calls.
package net.minecraft;

public class bh {
    /** Look a tile entity up without creating it. */
    public static final bh CHECK = new bh();
}
