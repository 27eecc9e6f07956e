// Stand-in for the game's class bw (obfuscated name), with the members the mod calls.
package net.minecraft;

public class bw extends net.minecraft.bv {
}
