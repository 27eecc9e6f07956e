// Stand-in for the game's class bO (obfuscated name), with the members the mod calls.
package net.minecraft;

public class bO extends net.minecraft.bv {
}
