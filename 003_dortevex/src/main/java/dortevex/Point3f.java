package dortevex;

/**
 * A float triple.
 */
public class Point3f extends Tuple3f {
    public Point3f(float x, float y, float z) {
        super(x, y, z);
    }

    public Point3f() {
    }
}
