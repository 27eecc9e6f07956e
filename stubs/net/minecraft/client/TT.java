// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft.client;

public class TT {
    /** The texture's width and height (the game's 64 by 32 unless a model sets them), and the mirror flags. */
    public float x = 64.0F, h = 32.0F;
    public boolean H, c;
    /** Draws the part, and sets the drawing up at the part's place; no window here, so nothing. */
    public void x(float scale) { }
    public void g(float scale) { }
}
