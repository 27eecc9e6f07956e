// Stand-in for the game's class hA (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class hA implements net.Binding {
    public hA() {}
    public hA(hP a0, net.minecraft.client.c2 a1, float a2) {}
}
