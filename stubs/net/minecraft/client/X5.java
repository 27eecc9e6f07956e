// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft.client;

public class X5 {
    public double x;
    public double y;
    public double z;
    public void x(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public boolean z(net.minecraft.dK box) { return true; }
}
