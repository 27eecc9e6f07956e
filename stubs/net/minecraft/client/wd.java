// Stand-in for the game's class wd (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class wd {
}
