/*
 * A four-component float vector with distance measures and conversion from three-component points.
 * Building from or setting a Vector3f fills w with 1. homogenize divides another vector's x, y and
 * z by its w and stores the result here with w set to 1.
 */
package dortevex;

import java.io.Serializable;

public class Vector4 extends Environment3 implements Serializable
{
    static final long serialVersionUID = 4643134103185764459L;
    
    public Vector4(final float x, final float y, final float z, final float w) {
        super(x, y, z, w);
    }
    
    public Vector4(final float[] array) {
        super(array);
    }
    
    public Vector4(final Vector4 vector4) {
        super(vector4);
    }
    
    public Vector4(final VectorTuple4 vector) {
        super(vector);
    }
    
    public Vector4(final Environment3 environment3) {
        super(environment3);
    }
    
    public Vector4(final Tuple4 tuple) {
        super(tuple);
    }
    
    public Vector4(final Vector3f vector3) {
        // w = 1 makes the copied x, y and z a homogeneous point.
        super(vector3.x, vector3.y, vector3.z, 1.0f);
    }
    
    public Vector4() {
    }
    
    public final void set(final Vector3f vector3) {
        this.x = vector3.x;
        this.y = vector3.y;
        this.z = vector3.z;
        this.w = 1.0f;
    }
    
    /**
     * Skips the square root, which suits comparisons; e.g. from (0,0,0,0) to (3,4,0,0) it returns
     * 25 where distance returns 5.
     */
    public final float distanceSquared(final Vector4 vector4) {
        final float n = this.x - vector4.x;
        final float n2 = this.y - vector4.y;
        final float n3 = this.z - vector4.z;
        final float n4 = this.w - vector4.w;
        return n * n + n2 * n2 + n3 * n3 + n4 * n4;
    }
    
    public final float distance(final Vector4 vector4) {
        final float n = this.x - vector4.x;
        final float n2 = this.y - vector4.y;
        final float n3 = this.z - vector4.z;
        final float n4 = this.w - vector4.w;
        return (float)Math.sqrt(n * n + n2 * n2 + n3 * n3 + n4 * n4);
    }
    
    public final float manhattanDistance(final Vector4 vector4) {
        // Sum of the absolute differences: from (0,0,0,0) to (3,-4,0,0) this gives 7.
        return Math.abs(this.x - vector4.x) + Math.abs(this.y - vector4.y) + Math.abs(this.z - vector4.z) + Math.abs(this.w - vector4.w);
    }
    
    public final float chebyshevDistance(final Vector4 vector4) {
        // Largest absolute difference over all four components, taken in two pairs; the same
        // example gives 4.
        final float n = Math.max(Math.abs(this.x - vector4.x), Math.abs(this.y - vector4.y));
        final float n2 = Math.max(Math.abs(this.z - vector4.z), Math.abs(this.w - vector4.w));
        return Math.max(n, n2);
    }
    
    public final void homogenize(final Vector4 vector4) {
        // A w of 0 gives an infinite reciprocal and infinite or NaN components rather than an
        // exception. Example: (2,4,6,2) becomes (1,2,3,1).
        final float n = 1.0f / vector4.w;
        this.x = vector4.x * n;
        this.y = vector4.y * n;
        this.z = vector4.z * n;
        this.w = 1.0f;
    }
}
