// Stand-in for the game's class eQ (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft;

/** 020's name for the block material, which 001 names er. */
public class eQ extends er {
}
