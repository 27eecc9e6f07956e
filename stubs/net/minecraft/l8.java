// Stand-in for the game's class l8 (obfuscated name), with the members the mod calls.
package net.minecraft;

public class l8 {
    public static boolean b_3(int damage) { return false; }
}
