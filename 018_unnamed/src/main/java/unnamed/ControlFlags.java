package unnamed;

/** Flags that the code reads to pick its branches; they stay at their defaults. */
public class ControlFlags {
    public static boolean flag;
    public static boolean enabled;
}
