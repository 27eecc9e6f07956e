// Stand-in for the game's class c7 (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class c7 extends net.minecraft.client.c2 {
    public net.minecraft.client.dO t;
    public net.minecraft.client.dO u;
    public net.minecraft.client.dO v;
    public net.minecraft.client.dO w;
}
