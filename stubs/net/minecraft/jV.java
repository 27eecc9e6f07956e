// Stand-in for the game's class jV (obfuscated name), with the members the mod calls.
package net.minecraft;

public class jV extends jZ {
}
