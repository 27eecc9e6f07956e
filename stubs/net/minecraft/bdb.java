// Stand-in for the game's class bdb (obfuscated name), with the members the mod calls.
package net.minecraft;

public class bdb {
}
