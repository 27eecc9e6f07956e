// Stand-in for the game's dynamic texture iW (obfuscated name) of the 1.8 client 019_unnamed runs in: an image.
package net.minecraft.client;

import java.awt.image.BufferedImage;

public class iW {
    public final BufferedImage image;

    public iW(BufferedImage image) {
        this.image = image;
    }
}
