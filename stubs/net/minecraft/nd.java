// Stand-in for the game's digging actions nd (obfuscated name).
package net.minecraft;

public enum nd {
    START_DESTROY_BLOCK, STOP_DESTROY_BLOCK, RELEASE_USE_ITEM
}
