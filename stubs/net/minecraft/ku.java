// Stand-in for the game's class ku (obfuscated name), with the members the mod calls.
package net.minecraft;

public class ku {
}
