// Stand-in for the game's class ss (obfuscated name), with the members the mod calls.
package net.minecraft;

public class ss extends net.minecraft.uL {
    public net.minecraft.uh h() { return null; }
    public int f() { return 0; }
    public net.minecraft.uQ b_4() { return null; }
}
