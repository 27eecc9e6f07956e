// Stand-in for the game's class nP (obfuscated name), with the members the client calls.
package net.minecraft;

public class nP {
}
