// Stand-in for the game's vertex element type enum fw (obfuscated name) of the 017 client.
package net.minecraft.client;

public enum fw {
    FLOAT, UBYTE, BYTE, SHORT
}
