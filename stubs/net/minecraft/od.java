// Stand-in for the game's class od (obfuscated name), with the members the mod calls.
package net.minecraft;

public enum od {
    START_DESTROY_BLOCK, ABORT_DESTROY_BLOCK, STOP_DESTROY_BLOCK
}
