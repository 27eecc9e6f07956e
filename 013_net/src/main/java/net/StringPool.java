package net;

/** String helpers (wildcard match, padding), and the guard value the obfuscated flow checks read (unset). */
public final class StringPool {
    private static String[] guard;

    private StringPool() {
    }

    public static String[] get() {
        return guard;
    }

    public static String[] getPool() {
        return guard;
    }

    public static String[] getStringTable() {
        return guard;
    }

    public static String[] getStrings() {
        return guard;
    }

    public static void set(String[] value) {
        guard = value;
    }

    /** Whether text matches the pattern, where {@code many} stands for any run of characters and {@code one} for one. */
    public static boolean matchesWildcard(String text, String pattern, char many, char one) {
        if (text == null || pattern == null) return false;
        int t = 0, p = 0, star = -1, mark = 0;
        while (t < text.length()) {
            if (p < pattern.length() && (pattern.charAt(p) == one || pattern.charAt(p) == text.charAt(t))) {
                t++;
                p++;
            } else if (p < pattern.length() && pattern.charAt(p) == many) {
                star = p++;
                mark = t;
            } else if (star >= 0) {
                p = star + 1;
                t = ++mark;
            } else {
                return false;
            }
        }
        while (p < pattern.length() && pattern.charAt(p) == many) p++;
        return p == pattern.length();
    }

    /** The text with {@code fill} put in front until it is {@code length} long. */
    public static String pad(String text, int length, char fill) {
        StringBuilder padded = new StringBuilder();
        for (int i = text.length(); i < length; i++) padded.append(fill);
        return padded.append(text).toString();
    }
}
