// Stand-in for the game's class kd (obfuscated name), with the members the mod calls.
package net.minecraft;

public class kd {
}
