// Stand-in for the game's class cV (obfuscated name), with the members the mod calls.
package net.minecraft;

public class cV extends net.minecraft.bv {
    public static Object W;
}
