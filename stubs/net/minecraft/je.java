// Stand-in for the game's class je (obfuscated name), with the members the mod calls.
package net.minecraft;

public enum je {
    MISS, BLOCK, ENTITY
}
