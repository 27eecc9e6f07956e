// Stand-in for the game's class lt (obfuscated name), with the members the client calls.
package net.minecraft;

public class lt {
}
