package dortevex;

/**
 * Four double components.
 */
public class Tuple4 extends DoubleTuple4 {
    public Tuple4(double x, double y, double z, double w) {
        super(x, y, z, w);
    }

    public Tuple4() {
    }
}
