// Stand-in for the game's class hF (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class hF {
    public void a(net.minecraft.client.jS a0, int a1) {}
}
