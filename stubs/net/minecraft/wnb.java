// Stand-in for the game's class wnb (obfuscated name), with the members the client calls.
package net.minecraft;

public class wnb {
}
