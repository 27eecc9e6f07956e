// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft.client;

public class R0 {
    /** Sets up the vertex attributes before a draw; no window here, so nothing. */
    public void A() { }
}
