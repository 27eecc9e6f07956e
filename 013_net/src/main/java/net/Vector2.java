/*
 * A double-precision 2D vector built on TupleSource, whose x and y fields it reads and writes
 * directly. Each constructor forwards to the matching superclass constructor. The methods add
 * Euclidean measures and normalization computed from those two fields.
 */
package net;

import java.io.Serializable;

public class Vector2
extends TupleSource
implements Serializable {
    static final long serialVersionUID = 8572646365302599857L;

    public Vector2(double x, double y) {
        super(x, y);
    }

    public Vector2(double[] values) {
        super(values);
    }

    public Vector2(Vector2 other) {
        super(other);
    }

    public Vector2(MutableVector2 other) {
        super(other);
    }

    public Vector2(TupleSource other) {
        super(other);
    }

    public Vector2(FloatTuple2 other) {
        super(other);
    }

    public Vector2() {
    }

    public final double dot(Vector2 other) {
        return this.x * other.x + this.y * other.y;
    }

    public final double length() {
        return Math.sqrt(this.x * this.x + this.y * this.y);
    }

    public final double lengthSquared() {
        // Skips the square root, so comparing lengths costs less.
        return this.x * this.x + this.y * this.y;
    }

    public final void setNormalized(Vector2 other) {
        // A zero-length input makes scale infinite, and 0 times infinity leaves both components
        // NaN.
        double scale = 1.0 / Math.sqrt(other.x * other.x + other.y * other.y);
        this.x = other.x * scale;
        this.y = other.y * scale;
    }

    public final void normalize() {
        // The same zero-length case applies here and turns this vector into NaN components.
        double scale = 1.0 / Math.sqrt(this.x * this.x + this.y * this.y);
        this.x *= scale;
        this.y *= scale;
    }

    public final double angle(Vector2 other) {
        Constants.getFlags();

        // If either vector has zero length, the ratio is NaN; NaN passes both clamps and acos
        // returns NaN.
        double cosine = this.dot(other) / (this.length() * other.length());
        // keep the cosine inside the domain of acos
        if (cosine < -1.0) {
            cosine = -1.0;
        }
        if (cosine > 1.0) {
            cosine = 1.0;
        }
        return Math.acos(cosine);
    }

    private static Failure wrapException(Failure failure) {
        return failure;
    }
}
