package net;

import java.io.Serializable;
import java.util.Objects;

/** Three ints x, y, z. */
public abstract class IntVectorBase implements Serializable, Cloneable {
    public int x, y, z;

    public IntVectorBase(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public IntVectorBase(int[] values) {
        this.x = values[0];
        this.y = values[1];
        this.z = values[2];
    }

    public IntVectorBase(IntVectorBase other) {
        this.x = other.x;
        this.y = other.y;
        this.z = other.z;
    }

    public IntVectorBase() {
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntVectorBase)) return false;
        IntVectorBase o = (IntVectorBase) other;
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
