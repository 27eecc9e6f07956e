// Stand-in for the game's class ea (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class ea {
    public void d(String a0) { }
    public void a(net.minecraft.ng a0) { }
    public static double i;
}
