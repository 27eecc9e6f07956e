// Stand-in for the game's class aA (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft.client;

public class aA {
    /** Fills a rectangle (nothing is drawn here). */
    public static void a(int left, int top, int right, int bottom, int color) {
    }

    /** The texture of the game's bars and icons. */
    public static final net.minecraft.vr c = new net.minecraft.vr("textures/gui/icons.png");
}
