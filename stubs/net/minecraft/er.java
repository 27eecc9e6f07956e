// Stand-in for the game's class er (obfuscated name), with the members the client calls.
package net.minecraft;

public class er {
    public static boolean h;
    public static Object a;
    public Object b(uh a0) { return null; }
}
