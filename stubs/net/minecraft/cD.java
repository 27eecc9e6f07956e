// Stand-in for the game's class cD (obfuscated name), with the members the mod calls.
package net.minecraft;

public class cD extends net.minecraft.bv {
    public static Object Q;
}
