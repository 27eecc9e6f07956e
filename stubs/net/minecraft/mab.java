// Stand-in for the game's class mab (obfuscated name), with the members the client calls.
package net.minecraft;

public class mab {
}
