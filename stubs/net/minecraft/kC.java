// Stand-in for the game's class kC (obfuscated name), with the members the mod calls.
package net.minecraft;

public class kC {
}
