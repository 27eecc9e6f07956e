// Stand-in for the game's block state class azu (obfuscated name) of the 017 client.
package net.minecraft;

public class azu {
}
