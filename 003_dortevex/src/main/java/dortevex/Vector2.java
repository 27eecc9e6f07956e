package dortevex;

import java.io.Serializable;

/**
 * Two float components, the base of SerializableVector2.
 */
public abstract class Vector2 implements Serializable {
    public float x, y;

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Vector2(float[] values) {
        this(values[0], values[1]);
    }

    public Vector2(Vector2 other) {
        this(other.x, other.y);
    }

    public Vector2() {
    }
}
