// Stand-in for the game's class ss (obfuscated name), with the members the mod calls.
package net.minecraft;

public class ss extends net.minecraft.uL {
    public net.minecraft.uh h() { return null; }
    public Object f() { return null; }
    public Object b_4() { return null; }
}
