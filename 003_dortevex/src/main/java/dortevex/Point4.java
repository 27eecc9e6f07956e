package dortevex;

/**
 * A point of four float components.
 */
public class Point4 extends Environment3 {
    public Point4(float x, float y, float z, float w) {
        super(x, y, z, w);
    }

    public Point4() {
    }
}
