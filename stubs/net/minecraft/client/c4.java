// Stand-in for the game's class c4 (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class c4 extends net.minecraft.client.c2 {
}
