// Stand-in for the game's class jI (obfuscated name), with the members the mod calls.
package net.minecraft;

public class jI {
}
