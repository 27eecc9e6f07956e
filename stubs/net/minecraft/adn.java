// Stand-in for the game's block class adn (obfuscated name) of the 017 client.
package net.minecraft;

public class adn extends azu {
}
