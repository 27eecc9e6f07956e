package net;

import java.io.Serializable;
import java.util.Objects;

/** Three doubles x, y, z. */
public abstract class BaseVector3 implements Serializable, Cloneable {
    public double x, y, z;

    public BaseVector3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BaseVector3(double[] values) {
        this.x = values[0];
        this.y = values[1];
        this.z = values[2];
    }

    public BaseVector3(BaseVector3 other) {
        this.x = other.x;
        this.y = other.y;
        this.z = other.z;
    }

    public BaseVector3(Constants other) {
        this.x = other.x;
        this.y = other.y;
        this.z = other.z;
    }

    public BaseVector3() {
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BaseVector3)) return false;
        BaseVector3 o = (BaseVector3) other;
        return x == o.x && y == o.y && z == o.z;
    }

    @Override
    public int hashCode() {
        return 31 * Objects.hashCode(x) + 31 * Objects.hashCode(y) + 31 * Objects.hashCode(z);
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + z + ")";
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
