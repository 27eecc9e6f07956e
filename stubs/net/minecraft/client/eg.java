// Stand-in for the game's class eg (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class eg {
    public void b(net.minecraft.ng a0) { }
}
