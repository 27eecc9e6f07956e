// Stand-in for the game's class bU (obfuscated name), with the members the mod calls.
package net.minecraft;

public class bU extends net.minecraft.bv {
}
