// Stand-in for the game's class cM (obfuscated name), with the members the mod calls.
package net.minecraft;

public class cM extends net.minecraft.bv {
}
