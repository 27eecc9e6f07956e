// Stand-in for the game's vertex element usage enum ns (obfuscated name) of the 017 client.
package net.minecraft.client;

public enum ns {
    POSITION, COLOR, UV, NORMAL, PADDING
}
