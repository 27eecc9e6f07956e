// Stand-in for the game's class g3 (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class g3 implements net.Binding {
    public net.minecraft.client.c2 j;
    public float c;
    public g3() {}
    public g3(net.minecraft.client.hP a0) {}
}
