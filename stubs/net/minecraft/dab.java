// Stand-in for the game's class dab (obfuscated name), with the members the client calls.
package net.minecraft;

public class dab {
}
