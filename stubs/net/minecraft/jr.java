// Stand-in for the game's class jr (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft;

public class jr extends net.minecraft.id {
}
