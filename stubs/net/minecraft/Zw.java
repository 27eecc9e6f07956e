// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft;

public class Zw {
    public static final Zw y = new Zw();
    public static final Zw j = new Zw();
    public static final Zw Z = new Zw();
    public boolean n() { return this == y; }
    public boolean B() { return this == j; }
    public boolean W() { return this != y; }
}
