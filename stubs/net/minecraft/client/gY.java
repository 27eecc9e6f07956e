// Stand-in for the game's vertex element usage enum gY (obfuscated name) of the 1.8 client 019_unnamed runs in.
package net.minecraft.client;

public enum gY {
    POSITION, NORMAL, COLOR, UV, PADDING
}
