// Stand-in for the game's tessellator i_ (obfuscated name) of the 017 client: its buffer b(), drawn by c() (nothing
// is drawn here).
package net.minecraft.client;

public class i_ {
    private static final i_ instance = new i_();
    private final nk buffer = new nk();

    public static i_ a() {
        return instance;
    }

    public nk b() {
        return buffer;
    }

    /** Draws the buffer's vertices and empties it. */
    public void c() {
        buffer.vertices = 0;
    }
}
