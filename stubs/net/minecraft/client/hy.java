// Stand-in for the game's class hy (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class hy implements net.Binding {
    public net.minecraft.client.c2 j;
    public float c;
    public hy() {}
    public hy(net.minecraft.client.hP a0) {}
}
