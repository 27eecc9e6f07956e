// Stand-in for the game's class oe (obfuscated name), with the members the mod calls.
package net.minecraft;

public class oe {
    public boolean a_3() { return false; }
    public net.minecraft.ob b_3(int a0) { return null; }
}
