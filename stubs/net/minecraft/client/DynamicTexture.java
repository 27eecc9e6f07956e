// Stand-in for the game's texture made from an image, under its MCP name (020_unnamed's font renderer makes one).
package net.minecraft.client;

public class DynamicTexture {
    public final java.awt.image.BufferedImage image;

    public DynamicTexture(java.awt.image.BufferedImage image) {
        this.image = image;
    }
}
