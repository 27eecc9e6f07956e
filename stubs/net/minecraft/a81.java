// Stand-in for the game's block render layer under 017's name (obfuscated name a81).
package net.minecraft;

public enum a81 {
    SOLID, CUTOUT_MIPPED, CUTOUT, TRANSLUCENT;
}
