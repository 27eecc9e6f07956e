// Stand-in for the game's class ia (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public interface ia {
    public default void a(net.minecraft.jC a0, float a1, float a2, float a3, float a4, float a5, float a6, float a7) {}
    public default boolean a() { return false; }
}
