// Stand-in for the game's class ParseUtils (obfuscated name), with the members the mod calls.
package net.minecraft;

public class ParseUtils {
    public static String[] split(String a0, String a1) { return null; }
    public static float parseFloat(Object a0, float a1) { return 0; }
}
