// Stand-in for the game's class h3 (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class h3 {
}
