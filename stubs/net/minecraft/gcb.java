// Stand-in for the game's class gcb (obfuscated name), with the members the client calls.
package net.minecraft;

public class gcb {
}
