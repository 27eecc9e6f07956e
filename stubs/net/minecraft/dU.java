// Stand-in for the game's class dU (obfuscated name), with the members the mod calls.
package net.minecraft;

public class dU extends net.minecraft.bv {
}
