// Stand-in for the game's class iG (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class iG extends net.minecraft.client.ao.Resources {
    public void a(net.minecraft.t3 a0) {}
    public net.minecraft.client.iw b(net.minecraft.t3 a0) { return null; }
    public void a(net.minecraft.t3 a0, net.minecraft.client.iw a1) {}
}
