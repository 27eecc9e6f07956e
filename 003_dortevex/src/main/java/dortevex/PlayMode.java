package dortevex;

/**
 * The game kind AutoPlay queues the next round of.
 */
public enum PlayMode {
    SOLO
}
