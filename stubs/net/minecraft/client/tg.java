// Stand-in for the game's scaled resolution tg (obfuscated name) of the 017 client: c() its scale factor.
package net.minecraft.client;

public class tg {
    private final int scale;

    public tg(int scale) { this.scale = scale; }

    public int c() { return scale; }
}
