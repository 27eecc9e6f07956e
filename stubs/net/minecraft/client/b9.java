// Stand-in for the game's texture helper b9 (obfuscated name) of 003_dortevex: reads an image; headless, the upload
// reaches no GL context.
package net.minecraft.client;

public class b9 {
    public static java.awt.image.BufferedImage a(java.io.InputStream stream) throws java.io.IOException {
        return javax.imageio.ImageIO.read(stream);
    }

    public static int a(int textureId, java.awt.image.BufferedImage image, boolean blur, boolean clamp) {
        return textureId;
    }
}
