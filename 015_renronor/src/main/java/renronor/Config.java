package renronor;

/** The game as the inventory helper reaches it. */
public final class Config {
    public static final GameAccess wrapper = Client.game;

    private Config() {
    }
}
