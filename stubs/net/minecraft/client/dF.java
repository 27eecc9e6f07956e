// Stand-in for the game's class dF (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class dF extends net.minecraft.client.c2 {
    public dF(int a0) {}
}
