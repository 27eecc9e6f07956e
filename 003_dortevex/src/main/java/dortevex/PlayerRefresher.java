package dortevex;

/**
 * NightSkipper hands it the time asked for (Checks.refreshData()) on the tick after a request. It isn't in the first
 * commit, and no line there tells what it does with them, so it does nothing.
 */
public final class PlayerRefresher {
    public static void apply(long time, net.minecraft.vy world) {
    }
}
