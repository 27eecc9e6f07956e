// Stand-in for the game's dynamic texture d8 (obfuscated name) of part 015_renronor: an image kept as a texture; c() is
// its texture id (given out in order; it is uploaded only with a window).
package net.minecraft.client;

import java.awt.image.BufferedImage;

public class d8 {
    private static int nextId = 1;
    public final BufferedImage image;
    private final int id = nextId++;

    public d8(BufferedImage image) {
        this.image = image;
    }

    public int c() { return id; }
}
