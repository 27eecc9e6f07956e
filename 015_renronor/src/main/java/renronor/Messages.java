package renronor;

/** The header of error reports: none, so every cause is listed. */
public final class Messages {
    public static String getHeader() {
        return null;
    }
}
