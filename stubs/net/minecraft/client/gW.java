// Stand-in for the game's class gW (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class gW implements net.Binding {
    public float c;
    public gW() {}
    public gW(net.minecraft.client.hP a0) {}
}
