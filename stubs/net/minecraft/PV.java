// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft;

public class PV implements Dn<Object> {
    public final double x;
    public final double y;
    public final double z;
    public final boolean onGround;
    public PV(double x, double y, double z, boolean onGround) { this.x = x; this.y = y; this.z = z; this.onGround = onGround; }
}
