// Stand-in for the game's block class ap0 (obfuscated name) of the 017 client.
package net.minecraft;

public class ap0 extends azu {
}
