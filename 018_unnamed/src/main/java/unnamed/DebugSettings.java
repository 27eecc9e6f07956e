package unnamed;

/** A level that TargetTracker reads to pick its branch; it stays at 0. */
public class DebugSettings {
    public static int debugLevel;
}
