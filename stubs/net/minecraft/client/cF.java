// Stand-in for the game's class cF (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class cF {
    public static double e;
    public static double f;
    public static double g;
    public static float l;
}
