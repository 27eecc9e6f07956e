// Stand-in for the obfuscated player position-and-rotation packet (part 002_app).
package net.minecraft;

public class u90edu660eu6770__a extends u90edu660eu6770__d {
    public final float yaw;
    public final float pitch;

    public u90edu660eu6770__a(double x, double y, double z, float yaw, float pitch, boolean onGround) {
        super(x, y, z, onGround);
        this.yaw = yaw;
        this.pitch = pitch;
    }
}
