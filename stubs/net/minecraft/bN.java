// Stand-in for the game's class bN (obfuscated name), with the members the mod calls.
package net.minecraft;

public class bN extends net.minecraft.bv {
}
