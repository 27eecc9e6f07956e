// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft;

public class D7 {
    /** The default foliage colours the colour checks fall back to without a colour map (as 001's uB.a and uB.b). */
    public static int S() { return uB.a(); }
    public static int C() { return uB.b(); }
}
