// Stand-in for the game's block state class azu (obfuscated name) of the 017 client.
package net.minecraft;

public class azu {
    /** n() and p() read these flags of the block (p: a solid block another can rest on). */
    public boolean n, p;
    /** h() reads this flag (HookBridge's collision test takes it where no loader hook is there). */
    public boolean h;
    /** The block's id in the game's block table (b(block) reads it). */
    public int id;
    public static int b(azu block) { return block.id; }
    /** The metadata of one of its states: the stand-in's blocks have one state each (z()), metadata 0. */
    public int c_4(gy state) { return 0; }
    private gy defaultState;

    public boolean n() { return n; }

    public boolean p() { return p; }

    public boolean h() { return h; }

    /** The block's default state. */
    public gy z() {
        if (defaultState == null)
            defaultState = new gy(this);
        return defaultState;
    }
}
