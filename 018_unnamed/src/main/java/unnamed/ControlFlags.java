package unnamed;

/** Flags that the code reads to pick its branches; they stay at their defaults. */
public class ControlFlags {
    public static boolean flag;
    public static boolean enabled;
    /** 020's flag. */
    public static boolean toggleFlag;
    public static boolean fallThrough;

    public static boolean isEnabled() {
        return true;
    }

    public static boolean isDisabled() {
        return false;
    }

    /** 019's flag table: unset, so the usual branches are taken. */
    public static net.minecraft.rU[] get() {
        return null;
    }
}
