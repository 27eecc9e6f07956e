// Stand-in for the game's class uH (obfuscated name), with the members the mod calls.
package net.minecraft;

public interface uH {
    public default net.minecraft.ss a(net.minecraft.uh a0) { return null; }
    public default eM b(net.minecraft.uh a0) { return null; }
    /** The biome at a position. */
    public default net.minecraft.vk c(net.minecraft.uh a0) { return null; }
}
