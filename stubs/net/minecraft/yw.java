// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft;

public class yw {
    public Zw material = Zw.y;
    public boolean J() { return false; }
    /** Whether the block is an opaque cube (the stand-in's: where it has a material). */
    public boolean i() { return material != Zw.y; }
    /** The light the block gives. */
    public int lightValue;
    public int T() { return lightValue; }
    public Zw u() { return material; }
    public boolean P() { return material != Zw.y; }
    public double s() { return 1.0; }
    /** The block's default state. */
    public xE f() { return new xE(this); }
    /** The block's id (the stand-in game registers no block by id, so 0). */
    public static int U(yw block) { return 0; }
    /** The block of a name (the stand-in game registers no block by name, so none). */
    public static yw A(String name) { return null; }
    /** The block's render type (the game's default, 3: a model). */
    public int renderType = 3;
    public int e() { return renderType; }
    /** The meta of a state of this block (the stand-in's states have none, so 0). */
    public int A(xE state) { return 0; }
    /** The meta of a state of this block, under the name 002's PathNavigator calls. */
    public int getEntityY(xE state) { return A(state); }
}
