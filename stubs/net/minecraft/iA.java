// Stand-in for the game's class iA (obfuscated name), with the members the client calls.
package net.minecraft;

public class iA {
}
