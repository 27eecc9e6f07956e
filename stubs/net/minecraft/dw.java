// Stand-in for the game's class dw (obfuscated name), with the members the client calls.
package net.minecraft;

public class dw {
}
