// Stand-in for the game's class hz (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class hz implements net.Binding {
    public net.minecraft.client.c2 j;
    public float c;
    public hz() {}
    public hz(net.minecraft.client.hP a0) {}
}
