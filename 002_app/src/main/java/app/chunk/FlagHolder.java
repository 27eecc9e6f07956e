package app.chunk;

/**
 * An immutable pairing of a flag and a text. Both are set once in the constructor.
 */
public class FlagHolder implements Marker2 {

    private final boolean flag;
    private final String text;

    /** Flow flag the obfuscated callers branch on; null in normal operation. */
    public static String flag() {
        return null;
    }

    public FlagHolder(boolean flag, String text) {
        this.flag = flag;
        this.text = text;
    }

    public boolean isFlag(Object[] objects) {
        return flag;
    }

    public String getText(Object[] objects) {
        return text;
    }

}
