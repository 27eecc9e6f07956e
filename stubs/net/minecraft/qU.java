// Stand-in for the game's class qU (obfuscated name), with the members the mod calls.
package net.minecraft;

public class qU {
}
