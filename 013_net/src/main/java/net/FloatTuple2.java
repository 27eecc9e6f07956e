package net;

import java.io.Serializable;
import java.util.Objects;

/** Two floats x, y. */
public abstract class FloatTuple2 implements Serializable, Cloneable {
    public float x, y;

    public FloatTuple2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public FloatTuple2(float[] values) {
        this.x = values[0];
        this.y = values[1];
    }

    public FloatTuple2(FloatTuple2 other) {
        this.x = other.x;
        this.y = other.y;
    }

    public FloatTuple2(TupleSource other) {
        this.x = (float) other.x;
        this.y = (float) other.y;
    }

    public FloatTuple2(VectorSource other) {
        this.x = (float) other.x;
        this.y = (float) other.y;
    }

    public FloatTuple2(PointSource other) {
        this.x = (float) other.x;
        this.y = (float) other.y;
    }

    public FloatTuple2() {
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FloatTuple2)) return false;
        FloatTuple2 o = (FloatTuple2) other;
        return x == o.x && y == o.y;
    }

    @Override
    public int hashCode() {
        return 31 * Objects.hashCode(x) + 31 * Objects.hashCode(y);
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ")";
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
