// Stand-in for the game's class jH (obfuscated name), with the members the mod calls.
package net.minecraft;

public class jH extends jZ {
}
