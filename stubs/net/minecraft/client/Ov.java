// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft.client;

public class Ov {
    /** A button's width and height, which the game keeps protected. */
    public static int t(kB button) { return button.width; }
    public static int I(kB button) { return button.height; }
}
