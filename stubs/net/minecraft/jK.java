// Stand-in for the game's class jK (obfuscated name), with the members the mod calls.
package net.minecraft;

public class jK {
}
