// Stand-in for the game's class cx (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class cx {
    public void a(String a0, int a1, int a2, int a3) { }
    public void b(String a0, float a1, float a2, int a3) { }
    public void b(String a0) { }
    public double c;
}
