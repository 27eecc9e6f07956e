// Stand-in for the game's 3D vector, under both its MCP (xCoord) and its later (x) field names.
package net.minecraft;

public class Vec3 {
    public final double x;
    public final double y;
    public final double z;
    public final double xCoord;
    public final double yCoord;
    public final double zCoord;

    public Vec3(double x, double y, double z) {
        this.x = this.xCoord = x;
        this.y = this.yCoord = y;
        this.z = this.zCoord = z;
    }

    public Vec3 add(double dx, double dy, double dz) {
        return new Vec3(x + dx, y + dy, z + dz);
    }

    public Vec3 add(Vec3 other) {
        return add(other.x, other.y, other.z);
    }

    public Vec3 addVector(double dx, double dy, double dz) {
        return add(dx, dy, dz);
    }

    public Vec3 subtract(Vec3 other) {
        return add(-other.x, -other.y, -other.z);
    }

    public double distanceTo(Vec3 other) {
        double dx = other.x - x;
        double dy = other.y - y;
        double dz = other.z - z;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
