// Stand-in for the game's class cy (obfuscated name), with the members the mod calls.
package net.minecraft;

public class cy extends net.minecraft.bv {
}
