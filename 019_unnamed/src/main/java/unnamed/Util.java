package unnamed;

/** AutoSword's flag table: unset, so it takes its usual branches. */
public class Util {
    private static String[] flags;

    public static String[] getFlags() {
        return flags;
    }
}
