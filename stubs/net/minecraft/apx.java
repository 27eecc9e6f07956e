// Stand-in for the game's block class apx (obfuscated name) of the 017 client.
package net.minecraft;

public class apx extends azu {
}
