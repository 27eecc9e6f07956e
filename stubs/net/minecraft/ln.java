// Stand-in for the game's class ln (obfuscated name), with the members the client calls.
package net.minecraft;

public class ln {
    public int b;
    public Object a(int a0) { return null; }
    public static double a;
    public void d() { }
    public void b() { }
}
