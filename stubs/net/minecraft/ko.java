// Stand-in for the game's class ko (obfuscated name), with the members the mod calls.
package net.minecraft;

public class ko {
}
