// Stand-in for the game's class hv (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class hv implements net.Binding {
    public net.minecraft.client.c2 j;
    public float c;
    public hv() {}
    public hv(net.minecraft.client.hP a0) {}
}
