// Stand-in for the game's class d0 (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class d0 {
    public void a(fR a0, int a1) { }
}
