// Stand-in for the game's class hw (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class hw implements net.Binding {
    public hw() {}
    public hw(net.minecraft.client.hP a0, net.minecraft.client.c2 a1, float a2) {}
}
