// Stand-in for the game's class zgb (obfuscated name), with the members the client calls.
package net.minecraft;

public class zgb {
}
