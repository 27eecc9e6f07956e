// Stand-in for the game's class uH (obfuscated name), with the members the mod calls.
package net.minecraft;

public interface uH {
    public default net.minecraft.ss a(net.minecraft.uh a0) { return null; }
    public default eM b(net.minecraft.uh a0) { return null; }
    /** Whether the block at a position is air (as 013's p6.i); the stand-in holds no blocks. */
    public default boolean c(net.minecraft.uh a0) { return false; }
    /** The biome at a position. */
    public default net.minecraft.vk d(net.minecraft.uh a0) { return null; }
    /** The packed light at a position, at least the block light given (as 013's p6.a). */
    public default int a(net.minecraft.uh a0, int a1) { return 0; }
    /** A block's number toward a side (as 013's p6.L). */
    public default int a(net.minecraft.uh a0, a3 a1) { return 0; }
    public default boolean c() { return false; }
    /** The world's type. */
    public default va d() { return null; }
}
