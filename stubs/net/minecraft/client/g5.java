// Stand-in for the game's class g5 (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class g5 implements net.Binding {
    public net.minecraft.client.c2 j;
    public float c;
    public g5() {}
    public g5(net.minecraft.client.hP a0) {}
}
