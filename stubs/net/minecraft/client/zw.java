// Stand-in for the game's texture map zw (obfuscated name): i, the location of the blocks' and items' texture.
package net.minecraft.client;

public class zw {
    public static final String i = "textures/atlas/blocks.png";
}
