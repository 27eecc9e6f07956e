// Stand-in for the game's class kw (obfuscated name), with the members the mod calls.
package net.minecraft;

public class kw {
}
