// Stand-in for the game's class bA (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class bA extends net.minecraft.client.aU {
}
