// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft.client;

public class BB {
    // The game's vertex formats; the code names no format type, so a format is this class: its size in bytes.
    public static final BB A = new BB(28);
    private final int size;
    public BB(int size) { this.size = size; }
    public int E() { return size; }
}
