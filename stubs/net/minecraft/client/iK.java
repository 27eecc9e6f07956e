// Stand-in for the game's class iK (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class iK {
    public static java.awt.image.BufferedImage a(java.io.InputStream a0) { return null; }
    /** Deletes a GL texture; headless there is none. */
    public static void a(int a0) {}
}
