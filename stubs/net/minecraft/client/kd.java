// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft.client;

public class kd {
    public static void M(double x, double y, float u, float v, float width, float height, float textureWidth, float textureHeight) { }
}
