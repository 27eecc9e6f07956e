// Stand-in for the game's class ax (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class ax {
    public static void a(int a0, int a1, int a2, int a3, int a4) {}
    public static void a(int a0, int a1, float a2, float a3, int a4, int a5, int a6, int a7, float a8, float a9) {}
    public static void a(int a0, int a1, float a2, float a3, int a4, int a5, int a6, int a7) {}
    public static void a(double a0, double a1, double a2, double a3, int a4) {}
}
