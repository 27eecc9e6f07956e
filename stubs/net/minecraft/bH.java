// Stand-in for the game's class bH (obfuscated name), with the members the client calls.
package net.minecraft;

public class bH {
}
