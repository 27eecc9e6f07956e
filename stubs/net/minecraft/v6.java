// Stand-in for the game's class v6 (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft;

/** 020's view of a world's blocks, which the world (uQ) is. */
public class v6 {
}
