// Stand-in for the game's class hp (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class hp implements net.Binding {
    public hp() {}
    public hp(net.minecraft.client.hP a0, net.minecraft.client.c2 a1, float a2) {}
}
