// Stand-in for the game's class iy (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public interface iy {
    public default void b_3() {}
    public default void a(net.minecraft.client.jd a0) throws java.io.IOException {}
    public default int b() { return 0; }
    public default void a(boolean a0, boolean a1) {}
    public default void a() {}
    /** 019: a particle's colour (red, green, blue). */
    public default void b(float red, float green, float blue) {}
    public default net.TextureSource c() { return null; }
}
