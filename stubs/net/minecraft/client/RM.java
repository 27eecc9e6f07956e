// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in: the block/item texture atlas.
package net.minecraft.client;

public class RM extends Ru {
    /** The atlas's location. */
    public static final net.minecraft.EN U = new net.minecraft.EN("textures/atlas/blocks.png");
    /** The atlas's size, which the engine records. */
    public int V, x;
    /** The folder the atlas's sprites are read from. */
    public String basePath = "textures";

    /** A sprite's name as the location of its image file. */
    public net.minecraft.EN n(net.minecraft.EN sprite) {
        return new net.minecraft.EN(sprite.E(), basePath + "/" + sprite.M() + ".png");
    }
}
