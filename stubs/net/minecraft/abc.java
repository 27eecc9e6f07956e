// Stand-in for the game's class abc (obfuscated name) of the 017 client, with the members its callers use.
package net.minecraft;

public class abc {
}
