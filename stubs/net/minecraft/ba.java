// Stand-in for the game's class ba (obfuscated name), with the members the mod calls.
package net.minecraft;

public class ba {
}
