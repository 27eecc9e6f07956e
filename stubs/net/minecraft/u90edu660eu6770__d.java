// Stand-in for the obfuscated player position packet (part 002_app).
package net.minecraft;

public class u90edu660eu6770__d extends u90edu660eu6770__4 {
    public final double x;
    public final double y;
    public final double z;

    public u90edu660eu6770__d(double x, double y, double z, boolean onGround) {
        super(onGround);
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
