// Stand-in for the game's class a_ (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class a_ {
    public static void a(double a0, double a1, double a2, double a3, int a4) { }
    public static double e;
}
