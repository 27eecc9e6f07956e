// Stand-in for the game's class ci (obfuscated name): a texture made from an image in memory.
package net.minecraft.client;

import java.awt.image.BufferedImage;

public class ci {
    public final BufferedImage image;

    public ci(BufferedImage image) {
        this.image = image;
    }
}
