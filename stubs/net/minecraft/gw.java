// Stand-in for the game's enum gw (obfuscated name) of the 017 client: a block state's value that the client compares.
package net.minecraft;

public enum gw {
    UP_X, UP_Z
}
