// Stand-in for the game's class dw (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class dw extends net.minecraft.client.c2 {
}
