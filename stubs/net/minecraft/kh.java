// Stand-in for the game's class kh (obfuscated name), with the members the mod calls.
package net.minecraft;

public class kh {
}
