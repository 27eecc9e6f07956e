// Stand-in for the game's class l3 (obfuscated name), with the members the mod calls.
package net.minecraft;

public class l3 extends net.minecraft.l4 {
    public static int a(String a0) { return 0; }
    public int c() { return 0; }
    public static String r() { return null; }
    public static void d(String a0) {}
}
