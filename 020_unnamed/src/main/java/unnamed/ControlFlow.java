package unnamed;

/** A flag the code reads to pick its branches; it keeps its default. */
public class ControlFlow {
    public static int flag;
}
