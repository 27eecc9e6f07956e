// Stand-in for the game's block class ack (obfuscated name) of the 017 client.
package net.minecraft;

public class ack extends azu {
}
