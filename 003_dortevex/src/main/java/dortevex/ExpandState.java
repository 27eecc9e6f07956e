package dortevex;

/**
 * Whether a click-GUI panel is opening, closing or at rest.
 */
public enum ExpandState {
    STATIC, EXPANDING, RETRACTING
}
