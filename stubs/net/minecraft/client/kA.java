// Stand-in for the game's enum kA (obfuscated name): what a vertex element holds.
package net.minecraft.client;

public enum kA {
    POSITION, NORMAL, COLOR, UV, PADDING
}
