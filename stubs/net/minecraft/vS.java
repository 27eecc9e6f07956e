// Stand-in for the game's class vS (obfuscated name), with the members the mod calls.
package net.minecraft;

public class vS {
    public boolean a(int a0, int a1) { return false; }
    public net.minecraft.vM b(int a0, int a1) { return null; }
}
