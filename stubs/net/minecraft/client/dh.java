// Stand-in for the game's class dh (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class dh extends net.minecraft.client.c2 {
    /** Binds a texture, as the texture manager does; headless there is nothing to bind. */
    public void b(net.minecraft.sP location) {}
    public net.minecraft.client.dO i;
    public net.minecraft.client.dO j;
    public net.minecraft.client.dO k;
    public net.minecraft.client.dO l;
    public net.minecraft.client.dO m;
    public net.minecraft.client.dO n;
    public net.minecraft.client.dO o;
    public net.minecraft.client.dO p;
}
