// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft.client;

public class R9 {
    /** The image, and its GL texture id (0 until a window uploads it). */
    public java.awt.image.BufferedImage image;
    public int id;

    public R9() {}

    public R9(java.awt.image.BufferedImage image) { this.image = image; }

    public int Y() { return id; }
}
