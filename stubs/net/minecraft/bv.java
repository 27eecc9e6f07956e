// Stand-in for the game's class bv (obfuscated name), with the members the mod calls.
package net.minecraft;

public class bv extends net.minecraft.dG {
    public boolean j() { return false; }
    public boolean o() { return false; }
    public int c(net.minecraft.eM a0) { return 0; }
    public static int a(net.minecraft.bv a0) { return 0; }
    public int k() { return 0; }
    public boolean f() { return false; }
    public boolean p() { return false; }
    public net.minecraft.eM O() { return null; }
}
