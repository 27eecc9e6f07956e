// Stand-in for the game's class dk (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class dk extends net.minecraft.client.c2 {
    public dk(float a0, boolean a1) {}
}
