// Stand-in for the game's class yc (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class yc {
}
