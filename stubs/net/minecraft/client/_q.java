// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft.client;

public class _q {
    /** The model's texture width and height (the game's 64 by 32 unless a model sets them). */
    public int u = 64, E = 32;
}
