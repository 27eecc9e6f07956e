// Stand-in for the game's class jR (obfuscated name), with the members the mod calls.
package net.minecraft;

public class jR extends net.minecraft.jx {
    public int f_7() { return 0; }
}
