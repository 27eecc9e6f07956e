package dortevex;

/**
 * The obfuscator's flow guard of the click screen's rows: set, so that the plain path (the switch and
 * the bind drawn) runs.
 */
public final class ClickScreen {
    private static final String[] flags = new String[0];

    public static String[] getFlags() {
        return flags;
    }
}
