// Stand-in for the game's class gU (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class gU implements net.Binding {
    public float c;
    public gU() {}
    public gU(net.minecraft.client.hP a0) {}
}
