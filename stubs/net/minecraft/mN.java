// Stand-in for the game's class mN (obfuscated name), with the members the mod calls.
package net.minecraft;

public interface mN {
    net.minecraft.u7 a(net.minecraft.np a0, net.minecraft.uQ a1);
}
