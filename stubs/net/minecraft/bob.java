// Stand-in for the game's class bob (obfuscated name), with the members the client calls.
package net.minecraft;

public class bob {
}
