// Stand-in for the game's block class a_1 (obfuscated name) of the 017 client.
package net.minecraft;

public class a_1 extends azu {
}
