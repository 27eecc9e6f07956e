// Stand-in for the game's class c5 (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class c5 extends _q {
    public net.minecraft.client.dO i;
    public net.minecraft.client.dO j;
    public net.minecraft.client.dO k;
    public net.minecraft.client.dO m;
    public net.minecraft.client.dO l;
    public net.minecraft.client.dO o;
    public net.minecraft.client.dO n;
}
