// Stand-in for the game's class ha (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class ha implements net.Binding {
    public ha() {}
    public ha(net.minecraft.client.hP a0, net.minecraft.client.c2 a1, float a2) {}
}
