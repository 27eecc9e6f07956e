package dortevex;

/**
 * Where the module list stands: at the top of the screen, or at the bottom.
 */
public enum HudPosition {
    TOP, BOTTOM
}
