// Stand-in for the game's player model parts (enum ay, obfuscated name).
package net.minecraft;

public enum ay {
    CAPE, JACKET, LEFT_SLEEVE, RIGHT_SLEEVE, LEFT_PANTS_LEG, RIGHT_PANTS_LEG, HAT
}
