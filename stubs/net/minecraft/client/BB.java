// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft.client;

public class BB {
    // The game's vertex formats (_Z); a format is this class too: its size in bytes.
    /** Position, colour, texture and light: 28 bytes. */
    public static final _Z A = new _Z(28, -1, 16, 24);
    /** Position and texture: 20 bytes. */
    public static final _Z I = new _Z(20, -1, 12);
    private final int size;
    public BB(int size) { this.size = size; }
    public int E() { return size; }
}
