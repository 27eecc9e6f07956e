// Stand-in for the game's render chunk rz (obfuscated name) of the 017 client: only its class is named.
package net.minecraft.client;

public class rz {
}
