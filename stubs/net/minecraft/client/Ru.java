// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in: the base of the game's textures,
// which holds its GL name and the engine's texture set (TextureUtil makes the set, as the patched game asked it to).
package net.minecraft.client;

public class Ru extends mJ {
    public net.IntTriple l;
    /** The GL name (0 until a window uploads the texture). */
    public int glId;
    public int Y() { return glId; }
    public net.IntTriple m() { return net.TextureUtil.getTextureSet(this); }
}
