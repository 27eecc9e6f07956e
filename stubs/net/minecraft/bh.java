// Stand-in for the game's class bh (obfuscated name), with the members the mod calls.
package net.minecraft;

public class bh {
}
