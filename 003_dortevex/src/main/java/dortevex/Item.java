package dortevex;

/**
 * The base of the options list's items. Its static members are the obfuscator's flow guards, null so
 * that the plain path runs.
 */
public class Item {
    private static String[] reported;

    public static String marker() {
        return null;
    }

    public static String getMarker() {
        return null;
    }

    public static String getToken() {
        return null;
    }

    public static String[] getFlag() {
        return reported;
    }

    public static void report(String value) {
    }
}
