// Stand-in for the game's class dB (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class dB extends net.minecraft.client.c2 {
    public net.minecraft.client.dO i;
    public net.minecraft.client.dO j;
}
