// Stand-in for the game's item class amr (obfuscated name) of the 017 client.
package net.minecraft;

public class amr {
}
