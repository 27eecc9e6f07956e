// Stand-in for the game's class sA (obfuscated name), with the members the mod calls.
package net.minecraft;

public class sA {
}
