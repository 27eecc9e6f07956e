// Stand-in for the game's class dm (obfuscated name), with the members the mod calls.
package net.minecraft;

public class dm extends net.minecraft.bv {
}
