// Stand-in for the game's class hqb (obfuscated name), with the members the mod calls.
package net.minecraft;

public class hqb {
}
