// Stand-in for the game's class hZ (obfuscated name), with the members the client calls.
package net.minecraft;

public class hZ {
}
