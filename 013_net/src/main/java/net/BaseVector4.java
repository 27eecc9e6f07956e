package net;

import java.io.Serializable;
import java.util.Objects;

/** Four floats x, y, z, w. */
public abstract class BaseVector4 implements Serializable, Cloneable {
    public float x, y, z, w;

    public BaseVector4(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    public BaseVector4(float[] values) {
        this.x = values[0];
        this.y = values[1];
        this.z = values[2];
        this.w = values[3];
    }

    public BaseVector4(BaseVector4 other) {
        this.x = other.x;
        this.y = other.y;
        this.z = other.z;
        this.w = other.w;
    }

    public BaseVector4(DoubleVector other) {
        this.x = (float) other.x;
        this.y = (float) other.y;
        this.z = (float) other.z;
        this.w = (float) other.w;
    }

    public BaseVector4() {
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BaseVector4)) return false;
        BaseVector4 o = (BaseVector4) other;
        return x == o.x && y == o.y && z == o.z && w == o.w;
    }

    @Override
    public int hashCode() {
        return 31 * Objects.hashCode(x) + 31 * Objects.hashCode(y) + 31 * Objects.hashCode(z) + 31 * Objects.hashCode(w);
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + z + ", " + w + ")";
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e);
        }
    }
}
