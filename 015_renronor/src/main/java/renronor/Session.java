package renronor;

/** A fixed guard value the modules read: it is never null, so the searches stop at the first find. */
public final class Session {
    public static String currentScreen() {
        return "";
    }
}
