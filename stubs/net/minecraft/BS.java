// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in: the NBT double tag.
package net.minecraft;

public class BS extends BU {
    public double value;
    public double j() { return value; }
}
