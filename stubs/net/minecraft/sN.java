// Stand-in for the game's class sN (obfuscated name), with the members the mod calls.
package net.minecraft;

public class sN {
}
