// Stand-in for the game's class hf (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class hf implements net.Binding {
    public net.minecraft.client.c2 j;
    public float c;
    public hf() {}
    public hf(net.minecraft.client.hP a0) {}
}
