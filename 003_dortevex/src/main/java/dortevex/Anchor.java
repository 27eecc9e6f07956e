package dortevex;

/**
 * The corner of the screen a HUD bar is placed from.
 */
public final class Anchor {
}
