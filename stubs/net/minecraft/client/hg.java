// Stand-in for the game's class hg (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class hg implements net.Binding {
    public net.minecraft.client.c2 j;
    public float c;
    public hg() {}
    public hg(net.minecraft.client.hP a0) {}
}
