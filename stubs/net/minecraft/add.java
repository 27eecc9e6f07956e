// Stand-in for the game's block class add (obfuscated name) of the 017 client.
package net.minecraft;

public class add extends azu {
}
