// Stand-in for the game's class jU (obfuscated name), with the members the mod calls.
package net.minecraft;

public class jU {
}
