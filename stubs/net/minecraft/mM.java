// Stand-in for the game's class mM (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft;

public class mM extends net.minecraft.mL {
}
