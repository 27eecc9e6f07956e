// Stand-in for the game's class sF (obfuscated name), with the members the mod calls.
package net.minecraft;

public class sF {
}
