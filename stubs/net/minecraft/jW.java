// Stand-in for the game's class jW (obfuscated name), with the members the mod calls.
package net.minecraft;

public class jW {
}
