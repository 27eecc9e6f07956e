/*
 * Holds four public int components, given one by one, taken from an array, or copied from another
 * tuple.
 */
package dortevex;

import java.io.Serializable;

/**
 * Four int components, the base of IntVector4.
 */
public abstract class IntTuple4 implements Serializable {
    public int x, y, z, w;

    public IntTuple4(int x, int y, int z, int w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    /**
     * Reads only elements 0 to 3; a shorter array throws.
     */
    public IntTuple4(int[] values) {
        this(values[0], values[1], values[2], values[3]);
    }

    public IntTuple4(IntTuple4 other) {
        this(other.x, other.y, other.z, other.w);
    }

    public IntTuple4() {
    }
}
