package unnamed;

/** Moves the game's player. */
public class PlayerUtils {
    /** Lifts the player off the ground, by blocks, so that a vertical lock starts in the air. */
    public static void prepare(int blocks) {
        net.minecraft.client.kb.L().y.q = 0.42 * blocks / 5;
    }
}
