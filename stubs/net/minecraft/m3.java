// Stand-in for the game's class m3 (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft;

public class m3 extends net.minecraft.mL {
}
