// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft.client;

public class Bd {
    private final z0 client;
    public Bd(z0 client) { this.client = client; }
    public int H() { return 1; }
    public int u() { return 480; }
    /** The screen's width, as scaled. */
    public int width() { return 854 / H(); }
}
