// Stand-in for the game's buffer allocator b4 (obfuscated name) of the 017 client.
package net.minecraft.client;

public class b4 {
    public static java.nio.IntBuffer b(int size) { return org.lwjgl.BufferUtils.createIntBuffer(size); }
    public static java.nio.FloatBuffer c(int size) { return org.lwjgl.BufferUtils.createFloatBuffer(size); }
}
