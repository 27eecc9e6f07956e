// Stand-in for the game's class g9 (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class g9 implements net.Binding {
    public net.minecraft.client.c2 j;
    public float c;
    public g9() {}
    public g9(net.minecraft.client.hP a0) {}
}
