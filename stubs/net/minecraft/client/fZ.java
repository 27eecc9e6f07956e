// Stand-in for the game's class fZ (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class fZ {
    public static Object a;
}
