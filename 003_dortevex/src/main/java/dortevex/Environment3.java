package dortevex;

import java.io.Serializable;

import net.minecraft.t_;

/**
 * Four float components, the base of Vector4, Vector4f and ColorVector4. Its static members are the
 * obfuscator's flow guards, null so that the plain path runs.
 */
public abstract class Environment3 implements Serializable {
    public float x, y, z, w;

    public Environment3(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    public Environment3(double x, double y, double z, double w) {
        this((float) x, (float) y, (float) z, (float) w);
    }

    public Environment3(float[] values) {
        this(values[0], values[1], values[2], values[3]);
    }

    public Environment3(Environment3 other) {
        this(other.x, other.y, other.z, other.w);
    }

    public Environment3(DoubleTuple4 other) {
        this(other.x, other.y, other.z, other.w);
    }

    public Environment3() {
    }

    public static t_[] getEntries() {
        return null;
    }

    public static t_[] entities() {
        return null;
    }
}
