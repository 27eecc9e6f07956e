// Stand-in for the game's class cU (obfuscated name), with the members the mod calls.
package net.minecraft;

public class cU extends net.minecraft.bv {
}
