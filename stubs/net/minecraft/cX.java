// Stand-in for the game's class cX (obfuscated name), with the members the mod calls.
package net.minecraft;

public class cX extends net.minecraft.bv {
    public static Object Q;
}
