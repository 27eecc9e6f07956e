package net;

import java.io.Serializable;
import java.util.Objects;

/** Two doubles x, y. */
public abstract class TupleSource implements Serializable, Cloneable {
    public double x, y;

    public TupleSource(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public TupleSource(double[] values) {
        this.x = values[0];
        this.y = values[1];
    }

    public TupleSource(TupleSource other) {
        this.x = other.x;
        this.y = other.y;
    }

    public TupleSource() {
    }

    public TupleSource(FloatTuple2 other) {
        this.x = other.x;
        this.y = other.y;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TupleSource)) return false;
        TupleSource o = (TupleSource) other;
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
