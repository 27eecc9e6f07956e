// Stand-in for the game's block class a_x (obfuscated name) of the 017 client.
package net.minecraft;

public class a_x extends azu {
}
