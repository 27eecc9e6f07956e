// Stand-in for the obfuscated 3D vector (part 002_app): the game's Vec3 under its obfuscated members.
package net.minecraft;

public class u90edu660eu6770__n extends Vec3 {
    public final double 郭明杰_w;
    public final double 郭明杰_I;
    public final double 郭明杰_W;

    public u90edu660eu6770__n(double x, double y, double z) {
        super(x, y, z);
        this.郭明杰_w = x;
        this.郭明杰_I = y;
        this.郭明杰_W = z;
    }

    /** This vector moved by the given amounts. */
    public u90edu660eu6770__n 郭明杰_s(double dx, double dy, double dz) {
        return new u90edu660eu6770__n(x + dx, y + dy, z + dz);
    }

    /** The distance to another vector. */
    public double 郭明杰_d(Vec3 other) {
        double dx = other.x - x, dy = other.y - y, dz = other.z - z;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
