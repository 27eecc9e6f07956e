/*
 * Wraps a two-float tuple with constructors only; every one forwards to FloatTuple2.
 */
package net;

import java.io.Serializable;

public class Vector2Plain extends FloatTuple2 implements Serializable
{
    /**
     * A fixed serialVersionUID keeps serialized instances readable across compilations of this
     * class.
     */
    static final long serialVersionUID = 7998248474800032487L;
    
    public Vector2Plain(final float x, final float y) {
        super(x, y);
    }
    
    public Vector2Plain(final float[] f) {
        super(f);
    }
    
    public Vector2Plain(final Vector2Plain that) {
        super(that);
    }
    
    public Vector2Plain(final FloatTuple2 that) {
        super(that);
    }
    
    public Vector2Plain() {
    }
}
