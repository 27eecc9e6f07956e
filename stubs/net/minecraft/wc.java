// Stand-in for the game's chat visibility wc (obfuscated name).
package net.minecraft;

public enum wc {
    FULL, SYSTEM, HIDDEN
}
