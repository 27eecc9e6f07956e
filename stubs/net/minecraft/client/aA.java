// Stand-in for the game's class aA (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft.client;

public class aA {
}
