// Stand-in for the game's class p8 (obfuscated name): what an entity action packet tells the server.
package net.minecraft;

public enum p8 {
    START_SPRINTING, STOP_SPRINTING
}
