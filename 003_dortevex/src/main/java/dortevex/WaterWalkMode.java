package dortevex;

/**
 * How Jesus keeps the player on water.
 */
public enum WaterWalkMode {
    SANDALS
}
