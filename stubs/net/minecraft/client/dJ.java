// Stand-in for the game's class dJ (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class dJ extends net.minecraft.client.c2 {
    public dJ() {}
    public dJ(float scale) {}
}
