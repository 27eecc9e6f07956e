// Stand-in for the game's block class a_p (obfuscated name) of the 017 client.
package net.minecraft;

public class a_p extends azu {
}
