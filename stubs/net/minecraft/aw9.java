// Stand-in for the game's title packet action enum aw9 (obfuscated name).
package net.minecraft;

public enum aw9 {
    TITLE, SUBTITLE, TIMES, CLEAR, RESET
}
