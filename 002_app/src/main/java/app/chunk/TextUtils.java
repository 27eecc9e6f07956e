/*
 * String helpers that take their inputs packed in Object arrays, and each one reads
 * FlagHolder.flag() first. With a null flag they act as their names suggest; with a non-null flag
 * most loops stop after one step or a different branch is taken. format builds its placeholders
 * through concat, and hasText delegates to isNotEmpty. A static initializer XORs a character array
 * against a repeating seven-entry key and interns the result into decodedText.
 */
package app.chunk;

import java.util.concurrent.ThreadLocalRandom;

public final class TextUtils {
    public static final String decodedText;

    public TextUtils() {
    }

    /**
     * params[0] is the template and params[1] an Object array; for i = 0 concat yields the token
     * "0", so every "0" in str becomes args[0].toString().
     */
    public static String format(Object... params) {
        String str = (String) params[0];
        Object[] args = (Object[]) params[1];

        String s = FlagHolder.flag();
        for (int i = 0; i < args.length; i++) {
            // Replacements run in index order, so text inserted for index 0 can itself be replaced
            // by a later index.
            str = str.replace(concat(new Object[]{new Object[]{"", i, ""}}), args[i].toString());
            if (s != null) {
                return str;
            }
        }

        return str;
    }

    public static String splitCamelCase(Object[] args) {
        String s = (String) args[0];
        StringBuilder builder = new StringBuilder();
        String flag = FlagHolder.flag();
        // number of parts appended so far; no space goes before the first one
        int appended = 0;

        // Splitting on "" yields single characters, so "fooBar" becomes "foo Bar"; a non-null flag
        // returns only the first piece.
        for (String kikoo : s.split("")) {
            if (flag != null) {
                return kikoo;
            }

            if (kikoo.equals("")) {
                continue;
            }

            // Digits and symbols equal their uppercase form, so the isLetter check keeps "a1" from
            // becoming "a 1".
            if (kikoo.equals(kikoo.toUpperCase())
                    && Character.isLetter(kikoo.toCharArray()[0])
                    && appended != 0) {
                builder.append(" ");
            }

            builder.append(kikoo);
            appended++;
        }

        String name2 = builder.toString();
        return name2;
    }

    /**
     * Null parts become "null" via StringBuilder.append; with a non-null flag only the first
     * element is kept.
     */
    public static String concat(Object... args) {
        Object[] parts = (Object[]) args[0];

        StringBuilder builder = new StringBuilder();
        String flag = FlagHolder.flag();
        for (Object part : parts) {
            builder.append(part);
            if (flag != null) {
                break;
            }
        }

        String name3 = builder.toString();
        return name3;
    }

    public static String randomString(Object[] args) {
        String seq = (String) args[0];
        int len = (Integer) args[1];

        StringBuilder builder = new StringBuilder();
        String s = FlagHolder.flag();
        for (int i = 0; i < len; i++) {
            // nextInt(0, 0) throws IllegalArgumentException, so an empty seq fails once len is
            // positive, while len of zero or less yields an empty string.
            builder.append(seq.charAt(ThreadLocalRandom.current().nextInt(0, seq.length())));
            if (s != null) {
                break;
            }
        }

        String name4 = builder.toString();
        return name4;
    }

    public static boolean isOddLength(Object[] args) {
        String s = (String) args[0];

        // With a null flag this reports whether s is null or empty; only a non-null flag tests the
        // low bit, so length 5 gives true and 4 false.
        String s2 = FlagHolder.flag();
        if (s2 == null) {
            if (s == null) {
                return true;
            }

            return s.length() == 0;
        }

        return (s.length() & 1) != 0;
    }

    public static boolean hasText(Object[] args) {
        String s = (String) args[0];
        String s2 = FlagHolder.flag();
        // Null input gives false when the flag is null; with a non-null flag isNotEmpty reads
        // s.length(), so null throws.
        return s2 == null ? (s != null ? isNotEmpty(new Object[]{s}) : false) : isNotEmpty(new Object[] { s });
    }

    public static boolean isNotEmpty(Object[] args) {
        String s = (String) args[0];

        String s2 = FlagHolder.flag();
        int length = s.length();
        if (s2 == null) {
            // Any nonzero length collapses to 1, so every non-empty string gives true; a non-null
            // flag leaves the raw length, making "ab" false.
            length = length != 0 ? 1 : 0;
        }

        return (length & 1) != 0;
    }

    static {
        char[] chars = "".toCharArray();

        // strings of at most one character are decoded before the bounds check
        boolean decodeFirst = chars.length <= 1;
        for (int i = 0; chars.length > 0 && (decodeFirst || i < chars.length); i++) { // the emptied string has no characters
            decodeFirst = false;
            int key;
            switch (i % 7) {
                case 0:
                    key = 52;
                    break;
                case 1:
                    key = 50;
                    break;
                case 2:
                    key = 24;
                    break;
                case 3:
                    key = 81;
                    break;
                case 4:
                    key = 15;
                    break;
                case 5:
                    key = 30;
                    break;
                default:
                    key = 104;
                    break;
            }
            // Each character is XORed with 114 ^ key, where key cycles by i % 7; applying the same
            // XOR again restores the character.
            chars[i] = (char) (chars[i] ^ (114 ^ key));
        }

        // intern returns the pooled instance, so an equal literal elsewhere compares identical
        // with ==.
        decodedText = new String(chars).intern();
    }
}
