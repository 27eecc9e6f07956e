// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft;

public class S2 {
    public hX item;
    public int count;
    public S2(hX item, int count) { this.item = item; this.count = count; }
    public hX k() { return item; }
}
