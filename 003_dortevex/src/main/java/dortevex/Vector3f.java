package dortevex;

/**
 * A float triple.
 */
public class Vector3f extends Tuple3f {
    public Vector3f(float x, float y, float z) {
        super(x, y, z);
    }

    public Vector3f() {
    }
}
