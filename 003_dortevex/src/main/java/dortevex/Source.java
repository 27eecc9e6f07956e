package dortevex;

/**
 * The click GUI's module categories, one Panel each.
 */
public enum Source implements Category {
    COMBAT, MOVEMENT, PLAYER, RENDER, MISC
}
