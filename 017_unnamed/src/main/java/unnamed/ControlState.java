package unnamed;

/** A state array that the code reads to pick its branches; it is set from the start. */
public final class ControlState {
    private static int[] state = new int[0];

    public static int[] getState() {
        return state;
    }
}
