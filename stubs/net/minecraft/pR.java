// Stand-in for the game's class pR (obfuscated name), with the members the client calls.
package net.minecraft;

public class pR {
}
