// Stand-in for the game's texture utility eE (obfuscated name) of the 1.8 client 019_unnamed runs in.
package net.minecraft.client;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

public class eE {
    public static BufferedImage a(InputStream in) throws IOException {
        try (InputStream stream = in) {
            return ImageIO.read(stream);
        }
    }
}
