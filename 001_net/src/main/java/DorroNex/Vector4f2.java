/*
 * A four-component float vector built on javax.vecmath Tuple4f that adds length, dot product,
 * normalization and angle. The Tuple3f constructor and set(Tuple3f) copy x, y and z and set w to
 * 0. All measures include w, so a vector built from a Tuple3f measures like the 3D one.
 */
package DorroNex;

import java.io.Serializable;
import javax.vecmath.Tuple3f;
import javax.vecmath.Tuple4f;

public class Vector4f2 extends Tuple4f implements Serializable {
    static final long serialVersionUID = 8749319902347760659L;
    public Vector4f2(float x, float y, float z, float w) {
        super(x, y, z, w);
    }
    public Vector4f2(float[] v) {
        super(v);
    }
    public Vector4f2(Vector4f2 v1) {
        super(v1);
    }
    public Vector4f2(Matrix3f m1) {
        super(m1);
    }
    public Vector4f2(Tuple4f t1) {
        super(t1);
    }
    public Vector4f2(Matrix4f m1) {
        super(m1);
    }
    public Vector4f2(Tuple3f t1) {
        super(t1.x, t1.y, t1.z, 0.0F);
    }
    public Vector4f2() {
    }
    public final void set(Tuple3f tuple3f) {
        this.x = tuple3f.x;
        this.y = tuple3f.y;
        this.z = tuple3f.z;
        this.w = 0.0F;
    }
    public final float length() {
        return (float)Math.sqrt((double)(this.x * this.x + this.y * this.y + this.z * this.z + this.w * this.w));
    }
    public final float lengthSquared() {
        return this.x * this.x + this.y * this.y + this.z * this.z + this.w * this.w;
    }
    public final float dot(Vector4f2 vector4f2) {
        return this.x * vector4f2.x + this.y * vector4f2.y + this.z * vector4f2.z + this.w * vector4f2.w;
    }
    /**
     * Writes the unit vector of the argument into this vector and leaves the argument unchanged. A
     * zero argument gives a factor of 1/sqrt(0), which is infinity, so every component becomes
     * NaN.
     */
    public final void normalizeFrom(Vector4f2 vector4f2) {
        float f = (float)(1.0 / Math.sqrt((double)(vector4f2.x * vector4f2.x + vector4f2.y * vector4f2.y + vector4f2.z * vector4f2.z + vector4f2.w * vector4f2.w)));
        this.x = vector4f2.x * f;
        this.y = vector4f2.y * f;
        this.z = vector4f2.z * f;
        this.w = vector4f2.w * f;
    }
    public final void normalize() {
        // In-place version of normalizeFrom, with the same NaN result for a zero vector.
        float f = (float)(1.0 / Math.sqrt((double)(this.x * this.x + this.y * this.y + this.z * this.z + this.w * this.w)));
        this.x *= f;
        this.y *= f;
        this.z *= f;
        this.w *= f;
    }
    public final float angle(Vector4f2 vector4f2) {
        // This is the cosine: the dot product over the product of the lengths. For example,
        // (1,0,0,0) and (0,1,0,0) give 0, which is an angle of π/2. Float rounding can push it
        // just past ±1. A zero-length vector gives NaN, which passes both checks unchanged.
        double d = dot(vector4f2) / (length() * vector4f2.length());
        // clamp into the domain of acos
        if (d < -1.0) {
            d = -1.0;
        }
        if (d > 1.0) {
            d = 1.0;
        }
        return (float)Math.acos(d);
    }
}
