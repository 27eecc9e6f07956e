package dortevex;

import java.io.Serializable;

/**
 * Three float components, the base of Vector3f and Point3f.
 */
public abstract class Tuple3f implements Serializable {
    public float x, y, z;

    public Tuple3f(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Tuple3f() {
    }
}
