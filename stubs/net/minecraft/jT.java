// Stand-in for the game's class jT (obfuscated name), with the members the mod calls.
package net.minecraft;

public class jT {
}
