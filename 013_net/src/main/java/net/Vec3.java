/*
 * Float 3-vector with in-place add, subtract, cross product and normalization, each overwriting
 * this vector's own x, y and z from Constants.
 */
package net;

/** A float vector of a mesh: vertex, normal or tangent. */
public class Vec3 extends Constants {
    public Vec3(float x, float y, float z) {
        super(x, y, z);
    }

    public Vec3() {
    }

    public final void add(Vec3 other) {
        x += other.x;
        y += other.y;
        z += other.z;
    }

    public final void subtract(Vec3 other) {
        x -= other.x;
        y -= other.y;
        z -= other.z;
    }

    public final void cross(Vec3 a, Vec3 b) {
        // cx and cy are computed before any field changes, so v.cross(v, w) still works; z can be
        // written first because no later line reads a or b.
        float cx = a.y * b.z - a.z * b.y;
        float cy = a.z * b.x - a.x * b.z;
        z = a.x * b.y - a.y * b.x;
        x = cx;
        y = cy;
    }

    public final void normalize() {
        float length = (float) Math.sqrt(x * x + y * y + z * z);
        // A zero vector is left unchanged instead of being divided by zero.
        if (length == 0) return;
        x /= length;
        y /= length;
        z /= length;
    }
}
