// Stand-in for the game's block class ad5 (obfuscated name) of the 017 client.
package net.minecraft;

public class ad5 extends azu {
}
