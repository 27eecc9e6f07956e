// Stand-in for the game's image buffer (interface fx, obfuscated name): it turns a downloaded skin image into the game's layout, and is told when the skin is ready.
package net.minecraft.client;

public interface fx {
    java.awt.image.BufferedImage a(java.awt.image.BufferedImage image);

    void a();
}
