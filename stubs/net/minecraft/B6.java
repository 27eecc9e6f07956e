// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in: the NBT byte tag.
package net.minecraft;

public class B6 extends BU {
    public byte value;
    public byte p() { return value; }
}
