// Stand-in for the game's class eP (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class eP {
    public static void a(String a0) { }
    public void c(String a0) { }
    public void a() { }
}
