package dortevex;

/**
 * The obfuscator's flow guard that CustomFontRenderer asks: no entries, so text is drawn.
 */
public final class StringTable {
    public static String[] getEntries() {
        return null;
    }
}
