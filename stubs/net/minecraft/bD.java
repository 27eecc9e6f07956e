// Stand-in for the game's class bD (obfuscated name), with the members the client calls.
package net.minecraft;

public class bD {
}
