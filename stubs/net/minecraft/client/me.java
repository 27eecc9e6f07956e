// Stand-in for the game's class me (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class me {
}
