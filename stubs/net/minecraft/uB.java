// Stand-in for the game's class uB (obfuscated name), with the members the mod calls.
package net.minecraft;

public class uB {
    public static Object a() { return null; }
    public static Object b() { return null; }
}
