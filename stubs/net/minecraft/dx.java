// Stand-in for the game's class dx (obfuscated name), with the members the client calls.
package net.minecraft;

public class dx {
}
