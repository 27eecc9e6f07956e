// Stand-in for the game's class jN (obfuscated name), with the members the mod calls.
package net.minecraft;

public class jN {
}
