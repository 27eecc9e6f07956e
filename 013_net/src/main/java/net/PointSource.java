package net;

import java.io.Serializable;
import java.util.Objects;

/** A point of two doubles. */
public class PointSource implements Serializable, Cloneable {
    public double x, y;

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PointSource)) return false;
        PointSource o = (PointSource) other;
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
