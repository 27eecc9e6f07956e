// Stand-in for the game's class oe (obfuscated name), with the members the mod calls.
package net.minecraft;

public class oe {
    public int a_3() { return 0; }
    public net.minecraft.ob b_3(int a0) { return null; }
}
