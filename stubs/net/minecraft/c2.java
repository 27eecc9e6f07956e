// Stand-in for the game's class c2 (obfuscated name), with the members the mod calls.
package net.minecraft;

public class c2 extends net.minecraft.bv {
}
