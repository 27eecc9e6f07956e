// Stand-in for the game's class fQ (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class fQ extends net.minecraft.client.fP {
    public fQ() {}
    public fQ(net.minecraft.client.fP a0, net.minecraft.client.iC a1) {}
}
