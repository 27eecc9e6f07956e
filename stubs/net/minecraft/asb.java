// Stand-in for the game's class asb (obfuscated name), with the members the mod calls.
package net.minecraft;

public class asb {
    public final int x;
    public final int y;
    public final int z;
    public asb(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public asb(double x, double y, double z) { this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
}
