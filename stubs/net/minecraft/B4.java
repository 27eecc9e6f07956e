// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in: the NBT float tag.
package net.minecraft;

public class B4 extends BU {
    public float value;
    public float I() { return value; }
}
