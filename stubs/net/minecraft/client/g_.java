// Stand-in for the game's class g_ (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class g_ implements net.Binding {
    public net.minecraft.client.c2 j;
    public float c;
    public g_() {}
    public g_(net.minecraft.client.hP a0) {}
}
