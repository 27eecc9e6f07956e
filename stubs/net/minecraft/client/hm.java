// Stand-in for the game's class hm (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class hm implements net.Binding {
    public hm() {}
    public hm(hP a0, net.minecraft.client.c2 a1, float a2) {}
}
