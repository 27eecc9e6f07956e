// Stand-in for the game's class c3 (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class c3 extends net.minecraft.client.c2 {
    public net.minecraft.client.dO i;
    public net.minecraft.client.dO j;
    public net.minecraft.client.dO k;
}
