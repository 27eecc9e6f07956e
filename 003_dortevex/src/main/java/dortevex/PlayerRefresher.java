package dortevex;

/**
 * Gives the server's world the time asked for.
 */
public final class PlayerRefresher {
    public static void apply(long time, net.minecraft.vy world) {
        world.a(time);
    }
}
