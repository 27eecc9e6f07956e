package dortevex;

/**
 * Four double components.
 */
public class Tuple4 extends DoubleTuple4 {
}
