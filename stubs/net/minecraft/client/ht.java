// Stand-in for the game's class ht (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class ht implements net.Binding {
    public net.minecraft.client.c2 j;
    public float c;
    public ht() {}
    public ht(net.minecraft.client.hP a0) {}
}
