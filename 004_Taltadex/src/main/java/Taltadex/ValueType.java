package Taltadex;

/** How a number setting shows its value. */
public enum ValueType {
    INTEGER, DECIMAL, PERCENTAGE
}
