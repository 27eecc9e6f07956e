// Stand-in for the game's player model kg (obfuscated name) of the 1.8 client 019_unnamed runs in: its parts.
package net.minecraft.client;

public class kg extends kR {
    public final jC l = new jC(this);

    /** 017: a button's width and height. */
    public static int b(js button) { return button.r; }
    public static int a_12(js button) { return button.s; }
}
