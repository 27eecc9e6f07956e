// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in: the NBT short tag.
package net.minecraft;

public class BV extends BU {
    public short value;
    public short D() { return value; }
}
