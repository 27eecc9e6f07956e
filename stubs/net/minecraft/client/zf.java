// Stand-in for the game's class zf (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class zf {
}
