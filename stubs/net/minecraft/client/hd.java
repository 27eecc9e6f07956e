// Stand-in for the game's class hd (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class hd implements net.Binding {
    public net.minecraft.client.c2 j;
    public float c;
    public hd() {}
    public hd(net.minecraft.client.hP a0) {}
}
