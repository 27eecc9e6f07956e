package unnamed;

/** The combat visuals' switch: while its static flag is set, the ESP and name tags draw nothing. The flag is read by
 * the code to pick its branches; it keeps its default. */
public final class CombatVisualsModule {
    private static boolean enabled = true;

    public static boolean isDisabled() {
        return !enabled;
    }

    public static void setEnabled2(boolean value) {
        enabled = value;
    }
}
