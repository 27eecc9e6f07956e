// Stand-in for the game's class jP (obfuscated name), with the members the mod calls.
package net.minecraft;

public class jP {
}
