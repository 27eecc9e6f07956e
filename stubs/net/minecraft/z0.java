// Stand-in for the game's class z0 (obfuscated name), with the members the mod calls.
package net.minecraft;

public class z0 {
    public static String a(String a0) { return null; }
    public static String b(String a0, Class a1, Class[] a2) { return null; }
}
