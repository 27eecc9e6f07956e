// Stand-in for the game's class fR (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class fR {
    public fR() {}
    public fR(float[] a0, int a1) {}
    /** 015: a baked model: its quads and particle sprite; c() whether it is drawn by its own renderer (not here). */
    public final java.util.List<eJ> quads = new java.util.ArrayList<>();
    public ed particle;
    public boolean c() { return false; }
}
