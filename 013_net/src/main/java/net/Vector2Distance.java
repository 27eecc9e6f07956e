/*
 * Adds four distance measures between two-float points to a serializable tuple.
 */
package net;

import java.io.Serializable;

public class Vector2Distance extends FloatTuple2 implements Serializable
{
    static final long serialVersionUID = -4801347926528714435L;
    
    public Vector2Distance(final float x, final float y) {
        super(x, y);
    }
    
    public Vector2Distance(final float[] f) {
        super(f);
    }
    
    public Vector2Distance(final Vector2Distance that) {
        super(that);
    }
    
    public Vector2Distance(final TupleSource that) {
        super(that);
    }
    
    public Vector2Distance(final PointSource that) {
        super(that);
    }
    
    public Vector2Distance(final FloatTuple2 that) {
        super(that);
    }
    
    public Vector2Distance() {
    }
    
    /**
     * This skips the square root, so it is cheaper for comparisons and keeps the same ordering as
     * distance.
     */
    public final float distanceSquared(final Vector2Distance other) {
        final float dx = this.x - other.x;
        final float dy = this.y - other.y;
        return dx * dx + dy * dy;
    }
    
    public final float distance(final Vector2Distance other) {
        final float dx = this.x - other.x;
        final float dy = this.y - other.y;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
    
    /**
     * Example: from (0,0) to (3,4) the squared distance is 25, the Euclidean 5, this sum 7 and the
     * Chebyshev 4.
     */
    public final float manhattanDistance(final Vector2Distance other) {
        return Math.abs(this.x - other.x) + Math.abs(this.y - other.y);
    }
    
    /**
     * Takes the larger axis difference, so a diagonal step counts the same as a straight one.
     */
    public final float chebyshevDistance(final Vector2Distance other) {
        return Math.max(Math.abs(this.x - other.x), Math.abs(this.y - other.y));
    }
}
