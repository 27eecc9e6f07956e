package dortevex;

/**
 * Four double components.
 */
public class VectorTuple4 extends DoubleTuple4 {
}
