// Stand-in for the game's class dj (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class dj extends net.minecraft.client.c2 {
    public dj(float scale) {}
}
