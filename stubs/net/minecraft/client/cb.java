// Stand-in for the game's class cb (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class cb {
    public double m;
    public void a(g a0, int a1, int a2) { }
    public double n;
    public void e() { }
}
