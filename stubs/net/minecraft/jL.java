// Stand-in for the game's class jL (obfuscated name), with the members the mod calls.
package net.minecraft;

public class jL {
}
