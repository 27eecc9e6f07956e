package net;

/** String helpers, and the guard value the obfuscated flow checks read (unset). */
public final class StringRegistry {
    private static String[] guard;

    private StringRegistry() {
    }

    public static String[] getStrings() {
        return guard;
    }

    public static String replace(String text, String from, String to) {
        return text == null ? null : text.replace(from, to);
    }

    public static String removePrefix(String text, String prefix) {
        return text != null && prefix != null && text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }
}
