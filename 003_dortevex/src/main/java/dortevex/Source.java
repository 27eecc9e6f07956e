package dortevex;

/**
 * The click GUI's module categories, one panel and one SourceButton each.
 */
public enum Source {
    COMBAT, MOVEMENT, PLAYER, RENDER, MISC
}
