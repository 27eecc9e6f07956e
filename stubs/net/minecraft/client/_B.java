// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft.client;

public class _B {
    /** The world it draws. */
    public net.minecraft.Qk world;
    public net.minecraft.Qk i() { return world; }
}
