// Stand-in for the game's class ih (obfuscated name), with the members the mod calls.
package net.minecraft;

public class ih {
}
