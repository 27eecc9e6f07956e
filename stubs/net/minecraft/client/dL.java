// Stand-in for the game's class dL (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class dL extends net.minecraft.client.c2 {
    public dL() {}
    public dL(float scale) {}
}
