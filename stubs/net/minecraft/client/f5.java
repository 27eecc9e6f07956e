// Stand-in for the game class f5 (obfuscated name) of the 1.8 client 019_unnamed runs in, with the members it calls.
package net.minecraft.client;

public class f5 extends fU {
}
