// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft;

public class h2 {
    public int L;
    public int d;

    /** The amount (as part 004 reads it). */
    public double d() {
        return d;
    }
}
