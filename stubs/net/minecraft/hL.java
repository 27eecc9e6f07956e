// Stand-in for the game's class hL (obfuscated name), with the members the client calls.
package net.minecraft;

public class hL {
}
