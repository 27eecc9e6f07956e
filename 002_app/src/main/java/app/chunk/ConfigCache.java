package app.chunk;

/** Tables the obfuscated code tests against null to steer its flow; they stay null. */
public class ConfigCache {
    private static String[] cachedStrings;
    private static String[] entries;

    public static String[] getCachedStrings() {
        return cachedStrings;
    }

    public static String[] getEntries() {
        return entries;
    }
}
