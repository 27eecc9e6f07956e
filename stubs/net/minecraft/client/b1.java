// Stand-in for the game's class b1 (obfuscated name): the scaled screen size.
package net.minecraft.client;

public class b1 {
    private final int width, height;

    public b1(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The screen size of the game's window (854 x 480 headless). */
    public b1(bC game) {
        this(854, 480);
    }

    /** The GUI scale factor. */
    public int b_3() {
        return 1;
    }

    public int c() {
        return width;
    }

    public int a() {
        return height;
    }
}
