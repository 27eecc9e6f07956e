package dortevex;

import java.io.Serializable;

/**
 * Three double components, the base of Vector3 and Point3.
 */
public abstract class Tuple3 implements Serializable {
    public double x, y, z;

    public Tuple3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Tuple3(double[] values) {
        this(values[0], values[1], values[2]);
    }

    public Tuple3(Tuple3 tuple) {
        this(tuple.x, tuple.y, tuple.z);
    }

    public Tuple3(Tuple3f tuple) {
        this(tuple.x, tuple.y, tuple.z);
    }

    public Tuple3() {
    }
}
