// Stand-in for the game's class io_2 (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class io_2 {
    public net.TextureSource f;
}
