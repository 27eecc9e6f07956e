// Stand-in for the game's class hu (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class hu implements net.Binding {
    public net.minecraft.client.c2 j;
    public float c;
    public hu() {}
    public hu(net.minecraft.client.hP a0) {}
}
