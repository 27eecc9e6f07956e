// CallerInfo: the mod's own guard and string helpers (002's engine): the guard strings stay null, so the
// branches they open are never taken; the string helpers do what their callers' names say.
package net;

public class CallerInfo {
    private static String caller;

    public static String getCaller() {
        return caller;
    }

    public static String getCallerName() {
        return caller;
    }

    public static String getMarker() {
        return caller;
    }

    /** The path less a leading prefix and a trailing suffix. */
    public static String normalizePath(String path, String prefix, String suffix) {
        String s = create(path, prefix);
        return s != null && suffix != null && !suffix.isEmpty() && s.endsWith(suffix) ? s.substring(0, s.length() - suffix.length()) : s;
    }

    /** The text less a leading prefix. */
    public static String create(String text, String prefix) {
        return text != null && prefix != null && !prefix.isEmpty() && text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }

    /** Whether the value matches the mask, where many stands for any run of characters and one for any one. */
    public static boolean matchesWildcard(String value, String mask, char many, char one) {
        return matches(value, 0, mask, 0, many, one);
    }

    private static boolean matches(String value, int i, String mask, int j, char many, char one) {
        if (j == mask.length()) {
            return i == value.length();
        }
        char c = mask.charAt(j);
        if (c == many) {
            for (int k = i; k <= value.length(); ++k) {
                if (matches(value, k, mask, j + 1, many, one)) {
                    return true;
                }
            }
            return false;
        }
        return i < value.length() && (c == one || c == value.charAt(i)) && matches(value, i + 1, mask, j + 1, many, one);
    }

    /** The text padded on the left with the character to the length. */
    public static String padLeft(String text, int length, char pad) {
        StringBuilder sb = new StringBuilder(text == null ? "" : text);
        while (sb.length() < length) {
            sb.insert(0, pad);
        }
        return sb.toString();
    }
}
