package dortevex;

/**
 * How a ScrollAnimation moves from one row to the next.
 */
public enum ScrollMode {
    NEW, UP, DOWN, CYCLEUP, CYCLEDOWN
}
