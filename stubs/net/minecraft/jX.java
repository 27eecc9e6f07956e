// Stand-in for the game's class jX (obfuscated name), with the members the mod calls.
package net.minecraft;

public class jX {
}
