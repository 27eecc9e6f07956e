// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in: a texture made from pixels in memory.
package net.minecraft.client;

public class R9 extends Ru {
    /** The image, and its GL texture id (0 until a window uploads it). */
    public java.awt.image.BufferedImage image;
    public int id;
    /** Its pixels, ARGB, row by row. */
    public int[] data;

    public R9(java.awt.image.BufferedImage image) { this.image = image; }

    public R9(int width, int height) { this.data = new int[width * height]; }

    public int Y() { return id; }

    public int[] K() { return data; }

    /** Uploads the pixels (only a window has somewhere to upload them). */
    public void j() { }
}
