// Stand-in for the game's class fX (obfuscated name), with the members the client calls.
package net.minecraft;

public class fX {
}
