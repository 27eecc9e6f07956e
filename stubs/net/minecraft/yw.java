// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft;

public class yw {
    public Zw material = Zw.y;
    public boolean J() { return false; }
    public Zw u() { return material; }
    public boolean P() { return material != Zw.y; }
    public double s() { return 1.0; }
    /** The block's default state. */
    public xE f() { return new xE(this); }
}
