// Stand-in for the game's class dJ (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class dJ extends net.minecraft.client.c2 {
    public dJ(float scale) {}
    public net.minecraft.client.dO i;
    public net.minecraft.client.dO j;
    public net.minecraft.client.dO k;
    public net.minecraft.client.dO l;
    public net.minecraft.client.dO m;
    public net.minecraft.client.dO n;
}
