// Stand-in for the game's class cW (obfuscated name), with the members the mod calls.
package net.minecraft;

public class cW extends net.minecraft.bv {
    public static Object W;
}
