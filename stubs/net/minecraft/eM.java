// Stand-in for the game's class eM (obfuscated name), with the members the mod calls.
package net.minecraft;

public class eM extends net.minecraft.eH {
    public net.minecraft.bv c() { return null; }
    public boolean a(Object a0) { return false; }
    public net.minecraft.eM O() { return null; }
}
