// Stand-in for the game's class hc (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class hc implements net.Binding {
    public net.minecraft.client.c2 j;
    public float c;
    public hc() {}
    public hc(net.minecraft.client.hP a0) {}
}
