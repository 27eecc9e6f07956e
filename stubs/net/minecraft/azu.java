// Stand-in for the game's block state class azu (obfuscated name) of the 017 client.
package net.minecraft;

public class azu {
    /** n() and p() read these flags of the block (p: a solid block another can rest on). */
    public boolean n, p;
    private gy defaultState;

    public boolean n() { return n; }

    public boolean p() { return p; }

    /** The block's default state. */
    public gy z() {
        if (defaultState == null)
            defaultState = new gy(this);
        return defaultState;
    }
}
