// Stand-in for the game's class lm (obfuscated name), with the members the mod calls.
package net.minecraft;

public class lm {
    public static String bo;
    public static String bp;
    public static int bS;
}
