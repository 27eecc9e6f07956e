// Stand-in for the game's class dH (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class dH extends net.minecraft.client.c2 {
    public net.minecraft.client.dO s;
    public net.minecraft.client.dO i;
    public net.minecraft.client.dO j;
    public net.minecraft.client.dO k;
    public net.minecraft.client.dO l;
    public net.minecraft.client.dO m;
    public net.minecraft.client.dO n;
    public net.minecraft.client.dO o;
    public net.minecraft.client.dO p;
    public net.minecraft.client.dO q;
    public net.minecraft.client.dO r;
}
