package unnamed;

/** A flag the chunk cache and updater read to pick their branches; it keeps its default. */
public class GameContext {
    public static int flag;
}
