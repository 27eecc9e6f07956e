// Stand-in for the game's texture utility qx (obfuscated name), with the members the mod calls.
package net.minecraft.client;

import java.awt.image.BufferedImage;

public class qx {
    private static int next = 1;
    public static int bound;

    public static int a() { return next++; }
    public static int a(int id, BufferedImage image, boolean blur, boolean clamp) { return id; }
    public static void b(int id) { bound = id; }
}
