package unnamed;

/** A flag holder: ArrowKeyRotate sets its state, 017's InventoryCleaner its active flag. */
public class StringUtils {
    private static String state;
    private static boolean active = true; // 017's InventoryCleaner runs its whole loops while it is set

    public static void setState(String value) {
        state = value;
    }

    public static void setActive(boolean value) {
        active = value;
    }

    public static boolean isEnabled() {
        return active;
    }

    /** 017: the other side of the active flag, which InventoryCleaner also reads to pick its branches. */
    public static boolean isCrosshairEnabled() {
        return !active;
    }
}
