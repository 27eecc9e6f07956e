// Stand-in for the game's class hn (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class hn implements net.Binding {
    public hn() {}
    public hn(hP a0, net.minecraft.client.c2 a1, float a2) {}
}
