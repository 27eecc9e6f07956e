// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in: a texture object (its GL name and,
// with the shader engine, its set of three textures).
package net.minecraft.client;

public abstract class mJ {
    public abstract int Y();
    public abstract net.IntTriple m();
}
