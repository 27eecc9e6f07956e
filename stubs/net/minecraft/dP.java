// Stand-in for the game's class dP (obfuscated name), with the members the mod calls.
package net.minecraft;

public class dP extends net.minecraft.bv {
}
