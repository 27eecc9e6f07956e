// Stand-in for the game's class dO (obfuscated name), with the members the mod calls.
package net.minecraft;

public class dO {
    public static Object Q;
}
