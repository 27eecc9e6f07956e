// Stand-in for the game's class jQ (obfuscated name), with the members the mod calls.
package net.minecraft;

public class jQ extends net.minecraft.jx {
    public boolean j_3() { return false; }
    public net.minecraft.aC n_4() { return null; }
}
