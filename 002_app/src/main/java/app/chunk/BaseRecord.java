package app.chunk;

/** The base of the web API's Gson records. */
public class BaseRecord {
    private static int[] flags;

    public static int[] getFlags() {
        return flags;
    }

    public static void setFlags(int[] value) {
        flags = value;
    }
}
