package unnamed;

/** A counter that TimedAction reads to pick its branch; it stays at 0. */
public class PlayerStateModule {
    public static int counter;
}
