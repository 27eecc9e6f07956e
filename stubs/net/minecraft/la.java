// Stand-in for the game's class la (obfuscated name), with the members the client calls.
package net.minecraft;

public class la {
}
