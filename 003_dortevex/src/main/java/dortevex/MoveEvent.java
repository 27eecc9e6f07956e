package dortevex;

/**
 * The player's motion across the ground for this tick, as the game is about to move the player by it.
 */
public class MoveEvent {
    public double x, z;
}
