package dortevex;

/**
 * A point of four float components.
 */
public class Point4 extends Environment3 {
}
