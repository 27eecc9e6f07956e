// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in: the NBT long tag.
package net.minecraft;

public class Bl extends BU {
    public long value;
    public long Q() { return value; }
}
