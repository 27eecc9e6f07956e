package dortevex;

/**
 * The obfuscator's guard arrays that the commands ask; null, so the commands take their plain path.
 */
public final class Checker {
    private static String[] flags, token;

    public static String[] getFlags() {
        return flags;
    }

    public static String[] getToken() {
        return token;
    }
}
