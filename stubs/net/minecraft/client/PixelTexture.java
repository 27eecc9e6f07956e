// Stand-in for the game's texture made from a pixel array (part 002_app's names): three planes of width x height
// pixels, as 002's engine fills them.
package net.minecraft.client;

public class PixelTexture extends BaseTexture {
    private final int width;
    private final int height;
    private final int[] pixels;

    public PixelTexture(int width, int height) {
        this.width = width;
        this.height = height;
        this.pixels = new int[width * height * 3];
    }

    public int[] getPixels() {
        return pixels;
    }

    public void upload() {
        net.TextureUploader.uploadTextureFrame(0, pixels, width, height, this);
    }
}
