// Stand-in for the game's block class adk (obfuscated name) of the 017 client.
package net.minecraft;

public class adk extends azu {
}
