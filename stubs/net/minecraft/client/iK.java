// Stand-in for the game's class iK (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class iK {
    public static java.awt.image.BufferedImage a(java.io.InputStream a0) { return null; }
}
