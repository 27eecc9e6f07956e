// Stand-in for the game's class c8 (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class c8 extends net.minecraft.client.c2 {
    public c8(float a0) {}
}
