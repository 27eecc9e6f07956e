// Stand-in for the game's class ki (obfuscated name), with the members the mod calls.
package net.minecraft;

public class ki {
}
