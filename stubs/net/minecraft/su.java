// Stand-in for the game's class su (obfuscated name), with the members the mod calls.
package net.minecraft;

public class su {
}
