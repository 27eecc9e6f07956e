// Stand-in for the game class dP (obfuscated name) of the 1.8 client 019_unnamed runs in: the game's own resource pack.
package net.minecraft.client;

public class dP extends gw {
}
