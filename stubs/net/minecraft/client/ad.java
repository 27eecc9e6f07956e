// Stand-in for the game's class ad (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class ad {
}
