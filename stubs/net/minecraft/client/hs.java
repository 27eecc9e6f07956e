// Stand-in for the game's class hs (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class hs implements net.Binding {
    public hs() {}
    public hs(net.minecraft.client.hP a0, net.minecraft.client.c2 a1, float a2) {}
}
