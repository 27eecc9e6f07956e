// Stand-in for the game's class g7 (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class g7 implements net.Binding {
    public net.minecraft.client.c2 j;
    public float c;
    public g7() {}
    public g7(net.minecraft.client.hP a0) {}
}
