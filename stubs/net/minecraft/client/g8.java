// Stand-in for the game's class g8 (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class g8 implements net.Binding {
    public net.minecraft.client.c2 j;
    public float c;
    public g8() {}
    public g8(net.minecraft.client.hP a0) {}
}
