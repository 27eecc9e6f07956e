// Stand-in for the game's class bH (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class bH extends net.minecraft.client.aU {
}
