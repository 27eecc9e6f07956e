// Stand-in for the game's texture interface (part 002_app's names), with the texture ids 002's engine gives it.
package net.minecraft.client;

public interface TextureObject {
    int computeKey();

    net.TextureIds getTextureIds();
}
