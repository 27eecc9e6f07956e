/*
 * Null-tolerant string tests: null counts as empty and as blank, and never contains whitespace.
 */
package unnamed;

/** String checks of the config code. */
public final class StringUtils3 {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isBlank(CharSequence s) {
        // Blank means empty after trimming, so " \t" is blank but "a" is not.
        return s == null || s.toString().trim().isEmpty();
    }

    public static boolean containsWhitespace(CharSequence s) {
        return s != null && s.chars().anyMatch(Character::isWhitespace);
    }
}
