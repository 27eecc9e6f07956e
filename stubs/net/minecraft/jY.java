// Stand-in for the game's class jY (obfuscated name), with the members the mod calls.
package net.minecraft;

public class jY {
}
