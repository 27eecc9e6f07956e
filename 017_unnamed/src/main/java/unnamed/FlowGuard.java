package unnamed;

/** A level that the code reads to pick its branches; it stays at 0. */
public final class FlowGuard {
    private static int level;

    public static int getLevel() {
        return level;
    }

    /** 019's flag table: unset, so its comparators and textures take their usual branches. */
    public static net.minecraft.rU[] current() {
        return null;
    }
}
