// Stand-in for the game's kind of thing the crosshair is on (enum a9, obfuscated name).
package net.minecraft;

public enum a9 {
    MISS, BLOCK, ENTITY
}
