// Stand-in for the game's class tZ (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft;

public class tZ {
    /** 020: a tile entity: its place (g()) and its block (h()). */
    public net.minecraft.vG pos = new net.minecraft.vG(0, 0, 0);
    public net.minecraft.bv block;
    public net.minecraft.vG g() { return pos; }
    public net.minecraft.bv h() { return block; }
    /** Its squared distance to a point. */
    public double a(double x, double y, double z) {
        double dx = pos.a() + 0.5 - x, dy = pos.b() + 0.5 - y, dz = pos.c() + 0.5 - z;
        return dx * dx + dy * dy + dz * dz;
    }
}
