// Stand-in for the game's class dcb (obfuscated name), with the members the mod calls.
package net.minecraft;

public class dcb {
}
