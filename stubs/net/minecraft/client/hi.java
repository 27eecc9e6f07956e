// Stand-in for the game's class hi (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class hi implements net.Binding {
    public net.minecraft.client.c2 j;
    public float c;
    public hi() {}
    public hi(net.minecraft.client.hP a0) {}
}
