// RegionIterator: the mod's own class, with the members its callers use.
package net;

public class RegionIterator {
    public boolean hasNext() { return false; }
    public net.minecraft.uh nextPosition() { return null; }
    public RegionIterator() {}
    public RegionIterator(net.minecraft.uh a0, net.minecraft.uh a1, int a2, int a3) {}
}
