// Stand-in for the game's class i0 (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft;

public class i0 extends net.minecraft.id {
}
