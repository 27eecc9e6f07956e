// Stand-in for the game class gg (obfuscated name) of the 1.8 client 019_unnamed runs in, with the members it calls.
package net.minecraft.client;

public class gg extends fU {
}
