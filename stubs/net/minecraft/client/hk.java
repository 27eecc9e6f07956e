// Stand-in for the game's class hk (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class hk implements net.Binding {
    public net.minecraft.client.c2 j;
    public float c;
    public hk() {}
    public hk(net.minecraft.client.hP a0) {}
}
