// Stand-in for the game's class hr (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class hr implements net.Binding {
    public net.minecraft.client.c2 j;
    public float c;
    public hr() {}
    public hr(net.minecraft.client.hP a0) {}
}
