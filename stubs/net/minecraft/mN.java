// Stand-in for the game's class mN (obfuscated name), with the members the mod calls.
package net.minecraft;

public class mN {
    public Object a(net.minecraft.np a0, net.minecraft.uQ a1) { return null; }
}
