// Stand-in for the game's class uQ (obfuscated name), with the members the mod calls.
package net.minecraft;

public class uQ extends v6 {
    public net.minecraft.vM a(int a0, int a1) { return null; }
    /** Marks a column's blocks for a light update; the stand-in world keeps no light. */
    public void a(int x, int z, int top, int bottom) {}
    /** The world's dimension provider: q() its id. */
    public uZ v = new uZ();
    public int x() { return 0; }
    /** The biome at a position: the stand-in world holds no biomes. */
    public vk d(uh pos) { return null; }
    public float c(float a0) { return 0; }
    public float j(float a0) { return 0; }
    public float h(float a0) { return 0; }
    public int b(float a0) { return 0; }
    /** Ticks left of the last lightning flash (the sky is lit while above 0). */
    public int O() { return 0; }
    public net.minecraft.vS z() { return null; }
    public net.minecraft.uh o(net.BlockPos a0) { return null; }
    public net.minecraft.eM b(net.BlockPos a0) { return null; }
}
