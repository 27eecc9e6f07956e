/*
 * Holds three public int components, given one by one, taken from an array, or copied from another
 * triple.
 */
package dortevex;

import java.io.Serializable;

/**
 * Three int components, the base of SerializableIntTriple.
 */
public abstract class IntTriple implements Serializable {
    public int x, y, z;

    public IntTriple(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Reads only elements 0 to 2; a shorter array throws.
     */
    public IntTriple(int[] values) {
        this(values[0], values[1], values[2]);
    }

    public IntTriple(IntTriple other) {
        this(other.x, other.y, other.z);
    }

    public IntTriple() {
    }
}
