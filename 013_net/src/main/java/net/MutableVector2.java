/*
 * Adds to a two-float tuple the vector operations of dot product, length, normalization and the
 * angle between vectors.
 */
package net;

import java.io.Serializable;

public class MutableVector2 extends FloatTuple2 implements Serializable
{
    static final long serialVersionUID = -2168194326883512320L;
    
    public MutableVector2(final float x, final float y) {
        super(x, y);
    }
    
    public MutableVector2(final float[] f) {
        super(f);
    }
    
    public MutableVector2(final MutableVector2 that) {
        super(that);
    }
    
    public MutableVector2(final VectorSource that) {
        super(that);
    }
    
    public MutableVector2(final TupleSource that) {
        super(that);
    }
    
    public MutableVector2(final FloatTuple2 that) {
        super(that);
    }
    
    public MutableVector2() {
    }
    
    public final float dot(final MutableVector2 other) {
        return this.x * other.x + this.y * other.y;
    }
    
    public final float length() {
        return (float)Math.sqrt(this.x * this.x + this.y * this.y);
        
    }
    
    public final float lengthSquared() {
        return this.x * this.x + this.y * this.y;
    }
    
    public final void setNormalizedOf(final MutableVector2 other) {
        // other is only read; only this vector changes.
        final float scale = (float) (1.0 / Math.sqrt(other.x * other.x + other.y * other.y));
        this.x = other.x * scale;
        this.y = other.y * scale;
    }
    
    public final void normalize() {
        // A zero vector gives 1/0 = Infinity, and 0·Infinity leaves both components NaN.
        final float scale = (float) (1.0 / Math.sqrt(this.x * this.x + this.y * this.y));
        this.x *= scale;
        this.y *= scale;
    }
    
    public final float angleBetween(final MutableVector2 other) {
    	final String[] flags = Constants.get();
        // Rounding can push the ratio slightly past ±1, where acos would return NaN, so it is
        // clamped first. Example: (1,0) and (0,1) have dot 0, and acos(0) gives π/2 radians. The
        // result always lies between 0 and π.
        double cosine = this.dot(other) / (this.length() * other.length());
        if (cosine < -1.0) {
            cosine = -1.0;
        }
        if (cosine > 1.0) {
            cosine = 1.0;
        }
        return (float) Math.acos(cosine);
    }
}
