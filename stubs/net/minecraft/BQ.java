// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in: the NBT list tag.
package net.minecraft;

public class BQ extends BU {
    public final java.util.List<BU> list = new java.util.ArrayList<>();
    public int p() { return list.size(); }
    public BU w(int index) { return list.get(index); }
}
