// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft.client;

public class XC {
    /** Texture storage and uploads: the renderer's part, with nowhere to go without a window. */
    public static void B(int texture, int width, int height) { }
    public static void n(int texture, int levels, int width, int height) { }
    public static void d(boolean blur, boolean mipmap) { }
    /** Reads a picture from a stream (the colour maps' images). */
    public static java.awt.image.BufferedImage u(java.io.InputStream in) throws java.io.IOException { try (in) { return javax.imageio.ImageIO.read(in); } }
    public static void m(boolean clamp) { }
    public static void h(int[][] levels, int width, int height, int x, int y, boolean blur, boolean clamp) { }
}
