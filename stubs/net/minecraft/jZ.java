// Stand-in for the game's class jZ (obfuscated name), with the members the mod calls.
package net.minecraft;

public class jZ {
}
