package unnamed;

/**
 * Two roles: a flag the chunk cache and updater read to pick their branches (it keeps its default), and the HUD-mod
 * suite's view of the game (game.player with its screen, two key states and options), which nothing in the part sets,
 * so StorageManager's tick skips the screen refresh it guards.
 */
public class GameContext {
    public static int flag;
    public static GameContext game;
    /** The game's settings that the suite's settings screens hand to DetailScreen: the game's, once one runs. */
    public static Object settings = net.minecraft.client.K.M() == null ? null : net.minecraft.client.K.M().V;
    public GameContext player;
    public GameContext screen;
    public GameContext moduleA;
    public GameContext moduleB;
    public boolean active;
    public Object options;

    /** Lays the screen out again at the window's scale. */
    public void b(net.minecraft.client.cJ resolution) {
    }
}
