// Stand-in for the game's class g4 (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class g4 {
}
