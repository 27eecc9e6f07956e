// Stand-in for the game's class lj (obfuscated name), with the members the mod calls.
package net.minecraft;

public class lj {
    public static net.minecraft.bv a;
    // The blocks that 001's reloaders read (ReachChecker, DirtDropRules) are there; the others stay unset.
    public static net.minecraft.bv aH = new net.minecraft.bv();
    public static net.minecraft.bv aJ = new net.minecraft.bv();
    public static net.minecraft.bv bl;
    public static net.minecraft.bv d;
    public static net.minecraft.bv c;
    public static net.minecraft.bv j;
    public static net.minecraft.bv i;
}
