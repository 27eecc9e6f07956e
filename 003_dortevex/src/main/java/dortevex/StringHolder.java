package dortevex;

/**
 * The obfuscator's flow guard: it answers so that the plain path runs.
 */
public final class StringHolder {
    public static String getValue() {
        return null;
    }
}
