// Stand-in for the game's class hl (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class hl implements net.Binding {
    public net.minecraft.client.c2 j;
    public float c;
    public hl() {}
    public hl(net.minecraft.client.hP a0) {}
}
