// Stand-in for the game's class gG (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class gG {
    /** 019's calls: the lighting of items drawn in the world on (b) and off (a); nothing without a window. */
    public static void a() { }
    public static void b() { }
    public boolean a(double a0, double a1, double a2, double a3, double a4, double a5) { return false; }
    public float[] b;
    public float[] c;
    public float[] d;
    public float[][] a = new float[16][4];
}
