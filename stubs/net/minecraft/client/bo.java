// Stand-in for the game's class bo (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class bo {
}
