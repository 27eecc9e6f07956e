// Stand-in for the game's class cP (obfuscated name), with the members the mod calls.
package net.minecraft;

public class cP extends net.minecraft.bv {
}
