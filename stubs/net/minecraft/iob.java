// Stand-in for the game's class iob (obfuscated name), with the members the client calls.
package net.minecraft;

public class iob {
}
