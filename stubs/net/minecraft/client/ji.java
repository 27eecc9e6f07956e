// Stand-in for the game's key binding ji (obfuscated name) of the 1.8 client 019_unnamed runs in: key code and
// pressed (c).
package net.minecraft.client;

public class ji {
    private final int key;
    public boolean c;

    public ji(int key) {
        this.key = key;
    }

    public int g() {
        return key;
    }
    /** sets a key's pressed state */
    public static void a(int key, boolean pressed) { }
    /** whether the key is held */
    public boolean h() { return c; }
}
