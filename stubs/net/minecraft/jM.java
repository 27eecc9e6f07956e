// Stand-in for the game's class jM (obfuscated name), with the members the mod calls.
package net.minecraft;

public class jM {
}
