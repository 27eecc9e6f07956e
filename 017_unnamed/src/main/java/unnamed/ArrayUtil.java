package unnamed;

/** A state array that the code reads and sets to pick its branches. */
public final class ArrayUtil {
    private static int[] state;

    public static int[] getState() {
        return state;
    }

    public static void setState(int[] value) {
        state = value;
    }

    public static int[] getFlags() {
        return state;
    }
}
