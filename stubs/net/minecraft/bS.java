// Stand-in for the game's class bS (obfuscated name), with the members the mod calls.
package net.minecraft;

public class bS extends net.minecraft.bv {
}
