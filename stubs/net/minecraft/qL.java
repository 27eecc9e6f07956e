// Stand-in for the game's class qL (obfuscated name), with the members the mod calls.
package net.minecraft;

public class qL {
    public static net.minecraft.qL[] a;
    public String d() { return null; }
    public int b() { return 0; }
    public static String a(qQ a0) { return null; }
    public int j() { return 0; }
    public boolean e() { return false; }
    public int f() { return 0; }
    public static qL e;
    public static qL d;
}
