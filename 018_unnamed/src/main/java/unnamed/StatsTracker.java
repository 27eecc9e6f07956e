package unnamed;

/** Whether the GUI panels take key presses: on once a panel has been drawn. */
public class StatsTracker {
    public static boolean active;

    public static void initialize() {
        active = true;
    }

    public static void refresh() {
        active = true;
    }
}
