// Stand-in for the game's scaled resolution tg (obfuscated name) of the 017 client: c() its scale factor.
package net.minecraft.client;

public class tg {
    private final int scale;

    private final int width, height;

    private tg(int scale, int width, int height) {
        this.scale = scale;
        this.width = width / scale;
        this.height = height / scale;
    }

    /** The game's window (the launcher's, 854 x 480), scaled: its width a() and height e() in GUI units. */
    public tg(ao game) { this(2, 854, 480); }

    public int a() { return width; }
    public int e() { return height; }

    public int c() { return scale; }
}
