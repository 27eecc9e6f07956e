package unnamed;

/** A level that the code reads to pick its branches; it stays at 0. */
public final class FlowGuard {
    private static int level;

    public static int getLevel() {
        return level;
    }
}
