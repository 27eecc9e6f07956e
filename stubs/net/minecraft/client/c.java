// Stand-in for the game's font renderer c (obfuscated name) of the 017 client (ao.z): it draws nothing here.
package net.minecraft.client;

public class c {
    /** Draws the text at (x, y) in the colour; gives the x after it. */
    public int a(String text, float x, float y, int color) {
        return (int) x;
    }
}
