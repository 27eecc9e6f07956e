package dortevex;

/**
 * A float triple.
 */
public class Point3f extends Tuple3f {
}
