// Stand-in for the game's class a3 (obfuscated name), with the members the mod calls.
package net.minecraft;

public class a3 {
    public static net.minecraft.a3[] VALUES;
    public int a_3() { return 0; }
    public Object i() { return null; }
    public Object j() { return null; }
    public Object k() { return null; }
    public net.minecraft.a3 d() { return null; }
    public int ordinal() { return 0; }
    public static int UP;
    public Object a() { return null; }
}
