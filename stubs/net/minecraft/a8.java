// Stand-in for the game's block render layer (obfuscated name a8).
package net.minecraft;

public enum a8 {
    SOLID, CUTOUT_MIPPED, CUTOUT, TRANSLUCENT;
}
