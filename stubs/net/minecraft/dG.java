// Stand-in for the game's class dG (obfuscated name), with the members the mod calls.
package net.minecraft;

public class dG {
}
