// Stand-in for the game's class kc (obfuscated name), with the members the mod calls.
package net.minecraft;

public class kc {
}
