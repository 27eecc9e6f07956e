// Stand-in for the game's class ibb (obfuscated name), with the members the client calls.
package net.minecraft;

public class ibb {
}
