// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft;

public class El extends xE {
    public El(yw block) { super(block); }
    public int id;
    public int meta;
    public int x() { return id; }
    public int S() { return meta; }
}
