// Stand-in for the game's class ka (obfuscated name), with the members the mod calls.
package net.minecraft;

public class ka {
}
