// Stand-in for the game's class icb (obfuscated name), with the members the client calls.
package net.minecraft;

public class icb {
}
