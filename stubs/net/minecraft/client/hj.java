// Stand-in for the game's class hj (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class hj implements net.Binding {
    public hj() {}
    public hj(net.minecraft.client.hP a0, net.minecraft.client.dp a1, float a2) {}
}
