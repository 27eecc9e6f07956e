// Stand-in for the game's class hx (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class hx implements net.Binding {
    public net.minecraft.client.c2 j;
    public float c;
    public hx() {}
    public hx(net.minecraft.client.hP a0) {}
}
