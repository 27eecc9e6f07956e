// Stand-in for the game's class bW (obfuscated name), with the members the mod calls.
package net.minecraft;

public class bW extends net.minecraft.bv {
}
