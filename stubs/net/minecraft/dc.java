// Stand-in for the game's class dc (obfuscated name), with the members the client calls.
package net.minecraft;

public class dc {
}
