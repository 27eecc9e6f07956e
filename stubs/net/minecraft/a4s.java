// Stand-in for one of the game's item classes, a4s (obfuscated name), of the 017 client.
package net.minecraft;

public class a4s extends amr {
}
