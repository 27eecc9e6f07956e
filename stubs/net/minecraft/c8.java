// Stand-in for the game's class c8 (obfuscated name), with the members the mod calls.
package net.minecraft;

public class c8 extends net.minecraft.bv {
}
