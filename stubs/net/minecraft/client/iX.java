// Stand-in for the game's class iX (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class iX extends net.minecraft.client.iO {
    public void a(net.minecraft.client.iN a0) {}
}
