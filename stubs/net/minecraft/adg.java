// Stand-in for the game block class adg (obfuscated name) of the 017 client; the world (ao.l) holds its blocks.
package net.minecraft;

public class adg extends azu {
}
