// Stand-in for the game's class nv (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class nv {
    public static double e;
    public static double f;
    public static double g;
    public float l;
    public float m;
}
