/*
 * Holds a red, green and blue byte with value equality, a hash, a text form and shallow cloning;
 * subclasses supply everything else.
 */
package net;

import java.io.Serializable;
import java.util.Objects;

/** Three colour bytes. */
public abstract class ByteColor implements Serializable, Cloneable {
    public byte red, green, blue;

    public ByteColor(byte red, byte green, byte blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /**
     * Reads the first three elements; a shorter array throws ArrayIndexOutOfBoundsException and
     * extra elements are ignored.
     */
    public ByteColor(byte[] values) {
        this.red = values[0];
        this.green = values[1];
        this.blue = values[2];
    }

    public ByteColor(ByteColor other) {
        this.red = other.red;
        this.green = other.green;
        this.blue = other.blue;
    }

    public ByteColor() {
    }

    @Override
    public boolean equals(Object other) {
        // Uses instanceof rather than a class check, so instances of two different subclasses with
        // the same bytes are equal.
        if (!(other instanceof ByteColor)) return false;
        ByteColor o = (ByteColor) other;
        return red == o.red && green == o.green && blue == o.blue;
    }

    @Override
    public int hashCode() {
        // Every term gets the same factor, so the hash is 31 times the byte sum: (1,2,3) and
        // (3,2,1) both give 186.
        return 31 * Objects.hashCode(red) + 31 * Objects.hashCode(green) + 31 * Objects.hashCode(blue);
    }

    @Override
    public String toString() {
        return "(" + red + ", " + green + ", " + blue + ")";
    }

    @Override
    public Object clone() {
        try {
            // The class implements Cloneable, so Object.clone copies the three fields and the
            // catch is not expected to run.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e);
        }
    }
}
