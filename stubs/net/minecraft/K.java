// Stand-in for the game's class K (obfuscated name), with the members the mod calls.
package net.minecraft;

public class K {
    public static Object UP_X;
    public static Object UP_Z;
}
