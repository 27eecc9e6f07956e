package dortevex;

import java.io.Serializable;

/**
 * Four double components.
 */
public abstract class DoubleTuple4 implements Serializable {
    public double x, y, z, w;

    public DoubleTuple4(double x, double y, double z, double w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    public DoubleTuple4() {
    }
}
