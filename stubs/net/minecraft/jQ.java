// Stand-in for the game's class jQ (obfuscated name), with the members the mod calls.
package net.minecraft;

public class jQ extends net.minecraft.jx {
}
