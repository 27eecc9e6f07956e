package net;

import java.io.Serializable;
import java.util.Objects;

/** Three floats x, y, z; also the guard values the obfuscated flow checks read (unset). */
public abstract class Constants implements Serializable, Cloneable {
    public float x, y, z;

    public Constants(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Constants(float[] values) {
        this.x = values[0];
        this.y = values[1];
        this.z = values[2];
    }

    public Constants(Constants other) {
        this.x = other.x;
        this.y = other.y;
        this.z = other.z;
    }

    public Constants(BaseVector3 other) {
        this.x = (float) other.x;
        this.y = (float) other.y;
        this.z = (float) other.z;
    }

    public Constants() {
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Constants)) return false;
        Constants o = (Constants) other;
        return x == o.x && y == o.y && z == o.z;
    }

    @Override
    public int hashCode() {
        return 31 * Objects.hashCode(x) + 31 * Objects.hashCode(y) + 31 * Objects.hashCode(z);
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + z + ")";
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e);
        }
    }

    private static String[] guard;

    public static String[] get() {
        return guard;
    }

    public static String[] getFlags() {
        return guard;
    }

    public static String[] getValues() {
        return guard;
    }

    public static String[] guardTokens() {
        return guard;
    }
}
