// Stand-in for the game's operating-system enum zq (obfuscated name) of the 1.8 client 019_unnamed runs in.
package net.minecraft;

public enum zq {
    LINUX, SOLARIS, WINDOWS, OSX, UNKNOWN
}
