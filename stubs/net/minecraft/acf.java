// Stand-in for the game's block class acf (obfuscated name) of the 017 client.
package net.minecraft;

public class acf extends azu {
}
