package net;

import java.io.Serializable;

public class DoubleVector4 extends DoubleVector implements Serializable {

    static final long serialVersionUID = 3938123424117448700L;

    public DoubleVector4(double x, double y, double z, double w) {

        super(x, y, z, w);

    }

    public DoubleVector4(double[] axis) {

        super(axis);

    }

    public DoubleVector4(DoubleVector4 vector) {

        super(vector);

    }

    public DoubleVector4(FloatVector4 vector) {

        super(vector);

    }

    public DoubleVector4(BaseVector4 vector) {

        super(vector);

    }

    public DoubleVector4(DoubleVector vector) {

        super(vector);

    }

    public DoubleVector4(BaseVector3 vector) {

        super(vector.x, vector.y, vector.z, 0);
    }

    public DoubleVector4() {
    }

    public final void setFrom(BaseVector3 vec) {

        this.x = vec.x;
        this.y = vec.y;
        this.z = vec.z;
        this.w = 0.0;

    }

    public final double length() {

        return Math.sqrt(this.x * this.x + this.y * this.y + this.z * this.z + this.w * this.w);

    }

    public final double lengthSquared() {

        return this.x * this.x + this.y * this.y + this.z * this.z + this.w * this.w;

    }

    public final double dot(DoubleVector4 other) {

        return this.x * other.x + this.y * other.y + this.z * other.z + this.w * other.w;

    }

    public final void setNormalized(DoubleVector4 other) {

        double factor = 1 / Math.sqrt(other.x * other.x + other.y * other.y + other.z * other.z + other.w * other.w);

        this.x = other.x * factor;
        this.y = other.y * factor;
        this.z = other.z * factor;
        this.w = other.w * factor;
    }

    public final void normalize() {

        double factor = 1 / Math.sqrt(this.x * this.x + this.y * this.y + this.z * this.z + this.w * this.w);

        this.x *= factor;
        this.y *= factor;
        this.z *= factor;
        this.w *= factor;

    }

    public final double angleTo(DoubleVector4 other) {

        String[] e = Constants.getFlags();

        double factor = dot(other) / (length() * other.length());

        if (e != null && !(factor <= -1.0))
            factor = 1.0;

        if (e == null && factor < -1.0)
            factor = -1.0;

        if (e == null && factor > 1.0)
            factor = 1.0;

        return Math.acos(factor);

    }

}
