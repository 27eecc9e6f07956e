// Stand-in for the game's class m5 (obfuscated name), with the members the client calls.
package net.minecraft;

public class m5 {
    public static void a(double a0) { }
    public static void c(double a0) { }
    public static void e(float a0) { }
    public static void c(float a0) { }
}
