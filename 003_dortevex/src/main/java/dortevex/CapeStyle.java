package dortevex;

/**
 * How the cape module draws capes.
 */
public enum CapeStyle {
    AESTHETIC
}
