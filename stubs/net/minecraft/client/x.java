// Stand-in for the game's vertex element use (obfuscated name x).
package net.minecraft.client;

public enum x {
    POSITION, NORMAL, COLOR, UV, MATRIX, BLEND_WEIGHT, PADDING;
}
