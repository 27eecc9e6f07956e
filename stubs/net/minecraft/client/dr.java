// Stand-in for the game's class dr (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class dr extends net.minecraft.client.c2 {
}
