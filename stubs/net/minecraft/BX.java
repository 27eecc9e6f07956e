// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in: the NBT int tag.
package net.minecraft;

public class BX extends BU {
    public int value;
    public BX(int value) { this.value = value; }
    public int k() { return value; }
}
