// Stand-in for the game's class lj (obfuscated name), with the members the mod calls.
package net.minecraft;

public class lj {
    public static net.minecraft.bv a;
    public static net.minecraft.bv aH;
    public static boolean aJ;
    public static net.minecraft.bv bl;
    public static net.minecraft.bv d;
    public static net.minecraft.bv c;
    public static net.minecraft.bv j;
    public static net.minecraft.bv i;
}
