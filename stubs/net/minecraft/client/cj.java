// Stand-in for the game's chunk cj (obfuscated name) of the 1.8 client 019_unnamed runs in.
package net.minecraft.client;

public class cj {
    public boolean loaded = true;
}
