// Stand-in for the game's texture drawn from several images (part 002_app's names).
package net.minecraft.client;

public class LayeredTexture extends BaseTexture {
}
