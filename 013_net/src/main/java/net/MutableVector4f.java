package net;

import java.io.Serializable;

/**
 * An extension of {@code BaseVector4}.
 *
 * @see BaseVector4
 *
 */
public class MutableVector4f
    extends BaseVector4
    implements Serializable {

    /** Serialisation version. */
    static final long serialVersionUID = 4643134103185764459L;

    public MutableVector4f(float x, float y, float z, float w) {
        super(x, y, z, w);
    }

    public MutableVector4f(float[] v) {
        super(v);
    }

    public MutableVector4f(MutableVector4f v1) {
        super(v1);
    }

    public MutableVector4f(DoubleVector42 v) {
        super(v);
    }

    public MutableVector4f(BaseVector4 v) {
        super(v);
    }

    public MutableVector4f(DoubleVector v) {
        super(v);
    }

    public MutableVector4f(Constants origin) {
        super(origin.x, origin.y, origin.z, 1.0f);
    }

    public MutableVector4f() {
        super();
    }

    public final void copyFrom(Constants pos) {
        this.x = pos.x;
        this.y = pos.y;
        this.z = pos.z;
        this.w = 1.0f;
    }

    public final float squaredDistance(MutableVector4f position) {
        float dx = this.x - position.x;
        float dy = this.y - position.y;
        float dz = this.z - position.z;
        float dw = this.w - position.w;
        return dx * dx + dy * dy + dz * dz + dw * dw;
    }

    public final float distance(MutableVector4f position) {
        float dx = this.x - position.x;
        float dy = this.y - position.y;
        float dz = this.z - position.z;
        float dw = this.w - position.w;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz + dw * dw);
    }

    public final float manhattanDistance(MutableVector4f position) {
        float dx = Math.abs(this.x - position.x);
        float dy = Math.abs(this.y - position.y);
        float dz = Math.abs(this.z - position.z);
        float dw = Math.abs(this.w - position.w);
        return dx + dy + dz + dw;
    }

    public final float chebyshevDistance(MutableVector4f position) {
        float dx = Math.abs(this.x - position.x);
        float dy = Math.abs(this.y - position.y);
        float dz = Math.abs(this.z - position.z);
        float dw = Math.abs(this.w - position.w);
        return Math.max(Math.max(dx, dy), Math.max(dz, dw));
    }

    public final void homogenize(MutableVector4f v1) {
        float inverse = 1.0f / v1.w;
        this.x = v1.x * inverse;
        this.y = v1.y * inverse;
        this.z = v1.z * inverse;
        this.w = 1.0f;
    }
}
