// Stand-in for the game's class jz (obfuscated name), with the members the mod calls.
package net.minecraft;

public class jz {
}
