// Stand-in for the game block class azl (obfuscated name) of the 017 client; the world (ao.l) holds its blocks.
package net.minecraft;

public class azl {
}
