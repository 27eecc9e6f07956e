// Stand-in for the game's class he (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class he implements net.Binding {
    public net.minecraft.client.c2 j;
    public float c;
    public he() {}
    public he(net.minecraft.client.hP a0) {}
}
