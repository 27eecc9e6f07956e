// Stand-in for the game's class bx (obfuscated name), with the members the client calls.
package net.minecraft;

public class bx {
}
