// Stand-in for the game's class lj (obfuscated name), with the members the mod calls.
package net.minecraft;

public class lj {
    public static Object a;
    public static Object aH;
    public static boolean aJ;
    public static Object bl;
    public static Object d;
    public static Object c;
    public static Object j;
    public static Object i;
}
