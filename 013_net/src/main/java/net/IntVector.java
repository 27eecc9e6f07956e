package net;

import java.io.Serializable;
import java.util.Objects;

/** Four ints x, y, z, w. */
public abstract class IntVector implements Serializable, Cloneable {
    public int x, y, z, w;

    public IntVector(int x, int y, int z, int w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    public IntVector(int[] values) {
        this.x = values[0];
        this.y = values[1];
        this.z = values[2];
        this.w = values[3];
    }

    public IntVector(IntVector other) {
        this.x = other.x;
        this.y = other.y;
        this.z = other.z;
        this.w = other.w;
    }

    public IntVector() {
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntVector)) return false;
        IntVector o = (IntVector) other;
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
