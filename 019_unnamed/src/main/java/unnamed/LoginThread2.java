package unnamed;

/** A flag table that the text box reads to pick its branches: set, so they take their usual ones. */
public class LoginThread2 {
    private static final int[] sharedState = new int[0];

    public static int[] getSharedState() {
        return sharedState;
    }
}
