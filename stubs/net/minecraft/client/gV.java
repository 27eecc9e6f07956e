// Stand-in for the game's class gV (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class gV implements net.Binding {
    public float c;
    public gV() {}
    public gV(net.minecraft.client.hP a0) {}
}
