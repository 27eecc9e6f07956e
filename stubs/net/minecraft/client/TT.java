// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft.client;

public class TT {
    /** Draws the part, and sets the drawing up at the part's place; no window here, so nothing. */
    public void x(float scale) { }
    public void g(float scale) { }
}
