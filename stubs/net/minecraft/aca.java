// Stand-in for the game's block class aca (obfuscated name) of the 017 client.
package net.minecraft;

public class aca extends azu {
}
