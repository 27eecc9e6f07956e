package unnamed;

/** A flag that the movement modules read to pick their branches; it stays off. */
public class MotionModule {
    public static boolean debug;
}
