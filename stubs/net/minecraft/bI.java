// Stand-in for the game's class bI (obfuscated name), with the members the mod calls.
package net.minecraft;

public class bI extends net.minecraft.bv {
}
