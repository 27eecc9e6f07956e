// Stand-in for the game's world class ci (obfuscated name) of the 017 client, with the members its callers use.
package net.minecraft;

public class ci {
}
