// Stand-in for the game's class fV (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class fV {
    public fV(net.minecraft.a3 a0, int a1, String a2, net.minecraft.client.fR a3) {}
}
