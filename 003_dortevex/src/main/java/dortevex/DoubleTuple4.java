package dortevex;

import java.io.Serializable;

/**
 * Four double components.
 */
public abstract class DoubleTuple4 implements Serializable {
    public double x, y, z, w;

    public DoubleTuple4() {
    }
}
