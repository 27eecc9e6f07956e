// Stand-in for the game's class eN (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class eN {
    public void a(ea a0, eP a1) { }
}
