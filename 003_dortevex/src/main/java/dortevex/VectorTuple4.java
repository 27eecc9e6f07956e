package dortevex;

/**
 * Four double components.
 */
public class VectorTuple4 extends DoubleTuple4 {
    public VectorTuple4(double x, double y, double z, double w) {
        super(x, y, z, w);
    }

    public VectorTuple4() {
    }
}
