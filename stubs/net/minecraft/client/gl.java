// Stand-in for the game's class gl (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class gl {
    public static int g;
    public static float e;
    public static boolean h;
}
