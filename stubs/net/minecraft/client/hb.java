// Stand-in for the game's class hb (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class hb implements net.Binding {
    public hb() {}
    public hb(hP a0, net.minecraft.client.c2 a1, float a2) {}
}
