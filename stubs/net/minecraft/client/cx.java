// Stand-in for the game's font cx (obfuscated name) of part 015_renronor: a(text, x, y, colour) and b(text, x, y,
// colour) draw a line (plain and shadowed; drawn only with a window) and give its end x; b(text) is its width, c the
// line height.
package net.minecraft.client;

public class cx {
    public int c = 9;

    public int a(String text, int x, int y, int color) { return x + b(text); }
    public int b(String text, float x, float y, int color) { return (int) x + b(text); }
    public int b(String text) { return text.length() * 6; }
}
