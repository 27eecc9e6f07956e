package app.chunk;

/** The session info of a login (the web API's version). */
public class SessionInfo {
    private static String flag;

    /** Flow flag the obfuscated callers branch on; null in normal operation. */
    public static String getFlag() {
        return flag;
    }
}
