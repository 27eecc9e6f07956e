package unnamed;

/** A flag the code reads and flips to pick its branches; it keeps its default. */
public class ReverseStep {
    public static boolean bypass;
}
