// Stand-in for the game's class jJ (obfuscated name), with the members the mod calls.
package net.minecraft;

public class jJ {
}
