// Stand-in for the game's class kJ (obfuscated name), with the members the mod calls.
package net.minecraft;

public class kJ {
}
