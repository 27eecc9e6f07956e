package renronor;

import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * String-related helper functions.
 *
 * <p>Pure static utility class with no external dependencies.</p>
 */
public class StringHelper {

    /**
     * Check if a string matches a pattern with wildcards.
     *
     * <p>Supports wildcard matching such as:</p>
     * <ul>
     *   <li><code>*only*at*end</code></li>
     *   <li><code>only*on*beginning*</code></li>
     *   <li><code>only*on*either*side*</code></li>
     * </ul>
     * or no wildcards at all.
     *
     * @param input   the input string
     * @param match   the string to match against (with wildcards)
     * @param splitAt the delimiter character
     * @param wild    the wildcard character
     * @return true if match
     */
    public static boolean matchPattern(String input, String match, char splitAt, char wild) {

        // Two nulls match each other; a null on one side only never matches.
        if (match == null || input == null) {
            if (match == input) {
                return true;
            } else {
                return false;
            }
        }

        // With no splitter, a wildcard stands for exactly one character, so the pattern and input
        // must be the same length.
        if (match.indexOf(splitAt) < 0) {
            if (match.indexOf(wild) < 0) {
                return match.equals(input);
            } else {
                return charsMatch(input, match, wild);
            }
        }

        // Parse the match pattern into parts
        ArrayList out = new ArrayList();

        // StringTokenizer drops empty tokens, so a leading or trailing splitter is recorded as an
        // empty part; this makes the start or end check below pass for any input. For "*ab*c" with
        // '*' the parts are ["", "ab", "c"].
        String splitStr = "" + splitAt;
        if (match.startsWith(splitStr)) {
            out.add("");
        }

        StringTokenizer st = new StringTokenizer(match, splitStr);
        while (st.hasMoreElements()) {
            out.add(st.nextToken());
        }

        if (match.endsWith(splitStr)) {
            out.add("");
        }

        // Ensure start and end match (if non-empty)
        if (startsWithMatch(input, (String) out.get(0), wild)) {
            if (endsWithMatch(input, (String) out.get(out.size() - 1), wild)) {
            } else {
                return false;
            }
        } else {
            return false;
        }

        // Find each piece in the input sequentially
        int matchAt = 0;
        // Parts are found leftmost-first, each at or after the end of the previous one, so their
        // order in the pattern must be kept in the input. Empty parts from doubled or edge
        // splitters are skipped.
        for (int i = 0; i < out.size(); i++) {
            String part = (String) out.get(i);
            if (part.length() > 0) {
                int j = indexOfMatch(input, part, matchAt, wild);
                if (j >= 0) {
                    matchAt = j + part.length();
                    continue;
                } else {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Compare two strings char-by-char, where wildIn can match any char.
     */
    private static boolean charsMatch(String in, String wildIn, char wild) {

        if (in == null || wildIn == null) {
            if (in == wildIn) {
                return true;
            } else {
                return false;
            }
        }

        // Lengths must be equal: the wildcard matches exactly one character, never zero or
        // several.
        if (in.length() == wildIn.length()) {
            for (int i = 0; i < wildIn.length(); i++) {
                char ch = wildIn.charAt(i);
                if (ch == wild || in.charAt(i) == ch) {
                    continue;
                }
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    /** Returns the index of pattern within in at or after fromIndex, or -1. */
    private static int indexOfMatch(String in, String pattern, int fromIndex, char wild) {

        if (in == null || pattern == null) {
            return -1;
        }

        if (fromIndex < 0 || fromIndex > in.length()) {
            return -1;
        }

        // A pattern longer than what remains after fromIndex can never fit, so the scan is
        // skipped.
        if (in.length() < (fromIndex + pattern.length())) {
            return -1;
        }

        // Every start offset is tried with a fixed-length window, since a wildcard prevents a
        // plain indexOf.
        for (int i = fromIndex; (i + pattern.length()) <= in.length(); i++) {
            String sub = in.substring(i, i + pattern.length());
            if (charsMatch(sub, pattern, wild)) {
                return i;
            }
        }

        return -1;
    }

    /** Returns true if in ends with the pattern (wildcards allowed). */
    private static boolean endsWithMatch(String in, String wildOut, char wild) {

        if (in == null || wildOut == null) {
            if (in == wildOut) {
                return true;
            } else {
                return false;
            }
        }

        // The pattern is compared against the last wildOut.length() characters only.
        if (in.length() < wildOut.length()) {
            return false;
        }

        return charsMatch(in.substring(in.length() - wildOut.length(), in.length()), wildOut, wild);
    }

    /** Returns true if in starts with the pattern (wildcards allowed). */
    private static boolean startsWithMatch(String in, String wildOut, char wild) {

        if (in == null || wildOut == null) {
            if (in == wildOut) {
                return true;
            } else {
                return false;
            }
        }

        // The pattern is compared against the first wildOut.length() characters only.
        if (in.length() < wildOut.length()) {
            return false;
        }

        return charsMatch(in.substring(0, wildOut.length()), wildOut, wild);
    }

    /** Returns true if input matches any of the patterns, else false. */
    public static boolean matchAny(String input, String[] all, char wild) {

        for (int i = 0; i < all.length; i++) {
            // matchGlob is used here, so the wildcard spans any run of characters. An empty array
            // never matches.
            if (matchGlob(input, all[i], wild)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Check if a string matches a glob pattern.
     *
     * <p>Only supports '<code>*</code>', and exact text. If no wildcard is in the string,
     * requires an exact match.</p>
     *
     * <ul>
     *   <li>'<code>*</code>' in the pattern is used to represent a sequence of zero
     *       or more characters in the match string, it is a wildcard</li>
     *   <li>Characters other than '<code>*</code>' must match identically (case-sensitive)
     *       between the pattern and match string</li>
     * </ul>
     *
     * <p>Examples with wildcard <code>*</code>:</p>
     * <ul>
     *   <li><code>a*c</code> will match 'ac'</li>
     *   <li><code>*only*at*end</code></li>
     *   <li><code>only*on*beginning*</code></li>
     *   <li><code>only*on*either*side*</code></li>
     * </ul>
     *
     * @param input the string to check
     * @param match the pattern to match against (with wildcards)
     * @param wild  the wildcard character
     * @return true if match
     */
    public static boolean matchGlob(String input, String match, char wild) {

        if (match == null || input == null) {
            if (match == input) {
                return true;
            } else {
                return false;
            }
        }

        // Without a wildcard the match is exact and case-sensitive.
        if (match.indexOf(wild) < 0) {
            return match.equals(input);
        }

        ArrayList out = new ArrayList();

        String splitStr = "" + wild;
        if (match.startsWith(splitStr)) {
            out.add("");
        }

        // Here the wildcard is the separator, so it stands for any run of zero or more characters
        // and the parts are compared literally. For "a*c" the parts are ["a", "c"], which "ac"
        // satisfies.
        StringTokenizer st = new StringTokenizer(match, splitStr);
        while (st.hasMoreElements()) {
            out.add(st.nextToken());
        }

        if (match.endsWith(splitStr)) {
            out.add("");
        }

        // Ensure start and end match (if non-empty)
        if (input.startsWith((String) out.get(0))) {
            if (input.endsWith((String) out.get(out.size() - 1))) {
            } else {
                return false;
            }
        } else {
            return false;
        }

        // Find each piece in the input sequentially
        int fromIndex = 0;
        // Each literal part must appear in order after the previous one; a gap of any length
        // between parts is allowed.
        for (int i = 0; i < out.size(); i++) {
            String t = (String) out.get(i);
            if (t.length() > 0) {
                int j = input.indexOf(t, fromIndex);
                if (j >= 0) {
                    fromIndex = j + t.length();
                    continue;
                } else {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Split a string into components using any of the delimiters.
     *
     * @param string     the string to split
     * @param delimiters string consisting of all delimiter characters
     * @return an array of the string parts (excluding the delimiters)
     */
    public static String[] split(String string, String delimiters) {

        // Empty input gives a zero-length array, not an array holding one empty string.
        if (string == null || string.length() <= 0) {
            return new String[0];
        }

        // With no delimiters, the whole string comes back as a single part.
        if (delimiters == null) {
            return new String[]{string};
        }

        ArrayList split = new ArrayList();

        int start = 0;
        // Every delimiter ends a part, so adjacent or trailing delimiters yield empty strings. For
        // split("a,,b,", ",") the result is ["a", "", "b", ""].
        for (int i = 0; i < string.length(); i++) {
            char ch = string.charAt(i);

            if (containsChar(ch, delimiters)) {
                split.add(string.substring(start, i));
                start = i + 1;
            }
        }
        split.add(string.substring(start, string.length()));

        return (String[]) split.toArray(new String[split.size()]);
    }

    private static boolean containsChar(char ch, String str) {
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) == ch) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compare two strings for equality after trimming whitespace.
     */
    public static boolean equalsIgnoreTrim(String a, String b) {
        if (a != null) {
            a = a.trim();
        }
        if (b != null) {
            b = b.trim();
        }
        return equalsNullSafe(a, b);
    }

    /**
     * Returns true if the string is null or empty after trimming whitespace.
     */
    public static boolean isBlank(String s) {
        // trim() removes all leading and trailing characters up to and including space, so control
        // characters count as blank.
        return (s == null) ? true : s.trim().length() <= 0;
    }

    /**
     * Increment a zero padded integer string.
     *
     * <p><code>1</code> increments to <code>2</code>,
     * <code>09</code> increments to <code>10</code>.</p>
     *
     * @return the incremented string, or an empty string if the string isn't
     *         an integer or the length grew beyond the number of zero
     *         padded digits
     */
    public static String incrementZeroPadded(String s) {
        // Any input that parses to -1 gives the same result as unparsable input.
        int i = parseIntOrDefault(s, -1);
        if (i == -1) {
            return "";
        }
        i++;
        // Padding width is the input length, so a carry that adds a digit fails. "09" becomes
        // "10", but "99" becomes 100, which is three digits, so "" is returned.
        if (("" + i).length() > s.length()) {
            return "";
        }
        return padLeft("" + i, s.length(), '0');
    }

    /** Returns the parsed int, or defaultValue if the string is not a valid integer. */
    public static int parseIntOrDefault(String s, int defaultValue) {
        if (s == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException ex) {
            return defaultValue;
        }
    }

    /** Returns true if the string has any non-whitespace content. */
    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }

    /**
     * Append any characters from <code>appendIfMissing</code> that are not
     * already present in <code>cur</code>.
     *
     * @param cur            the original string
     * @param appendIfMissing characters to potentially append
     * @return the string with any missing characters appended
     */
    public static String appendMissingChars(String cur, String appendIfMissing) {
        for (int i = 0; i < appendIfMissing.length(); i++) {
            // A character appended here is then present in cur, so repeats in appendIfMissing are
            // added only once. ("ab", "bcc") gives "abc".
            if (cur.indexOf(appendIfMissing.charAt(i)) < 0) {
                cur = cur + appendIfMissing.charAt(i);
            }
        }
        return cur;
    }

    /** Left-pad a string with the given character up to the given length. */
    public static String padLeft(String s, int length, char padChar) {
        if (s == null) {
            s = "";
        }
        // The input is never truncated; a string at or over the length is returned as is.
        if (s.length() >= length) {
            return s;
        }
        StringBuffer padded = new StringBuffer(s);
        while (padded.length() < length) {
            padded.insert(0, padChar);
        }
        return padded.toString();
    }

    /** Right-pad a string with the given character up to the given length. */
    public static String padRight(String s, int length, char padChar) {
        if (s == null) {
            s = "";
        }
        if (s.length() >= length) {
            return s;
        }
        StringBuffer padded = new StringBuffer(s);
        while (padded.length() < length) {
            // Padding is added one character at a time until the target length is reached.
            padded.append(padChar);
        }
        return padded.toString();
    }

    /** Returns true if the two objects are equal, handling null values. */
    public static boolean equalsNullSafe(Object expected, Object received) {
        // Both directions are tried, so equality is reported if either side's equals accepts the
        // other.
        return (expected == received) || (expected != null && expected.equals(received)) || (received != null && received.equals(expected));
    }

    /** Returns true if the given string starts with any of the given prefixes. */
    public static boolean startsWithAny(String s, String[] prefixes) {
        if (s == null) {
            return false;
        }
        if (prefixes == null) {
            return false;
        }
        for (int i = 0; i < prefixes.length; i++) {
            if (s.startsWith(prefixes[i])) {
                return true;
            }
        }
        return false;
    }

    /** Returns true if the given string ends with any of the given suffixes. */
    public static boolean endsWithAny(String s, String[] suffixes) {
        if (s == null) {
            return false;
        }
        if (suffixes == null) {
            return false;
        }
        for (int i = 0; i < suffixes.length; i++) {
            if (s.endsWith(suffixes[i])) {
                return true;
            }
        }
        return false;
    }

    /** Removes the given prefix from the string if present, otherwise returns it unchanged. */
    public static String removePrefix(String s, String prefix) {
        if (s != null && prefix != null) {
            if (s.startsWith(prefix)) {
                s = s.substring(prefix.length());
            }
            return s;
        } else {
            return s;
        }
    }

    /** Removes the given suffix from the string if present, otherwise returns it unchanged. */
    public static String removeSuffix(String s, String suffix) {
        if (s != null && suffix != null) {
            if (s.endsWith(suffix)) {
                s = s.substring(0, s.length() - suffix.length());
            }
            return s;
        } else {
            return s;
        }
    }

    /** Replace an end of the string with the replacement string. */
    public static String replaceSuffix(String s, String suffixOrig, String suffixNew) {
        if (s != null && suffixOrig != null) {
            if (suffixNew == null) {
                suffixNew = "";
            }
            // The new suffix is appended even when the old one is absent. ("a.txt", ".doc",
            // ".pdf") gives "a.txt.pdf".
            if (s.endsWith(suffixOrig)) {
                s = s.substring(0, s.length() - suffixOrig.length());
            }
            return s + suffixNew;
        } else {
            return s;
        }
    }

    /** Returns the index of the first element in the array that starts with the given prefix, or -1. */
    public static int indexOfPrefix(String[] array, String prefix) {
        if (array == null) {
            return -1;
        }
        if (prefix == null) {
            return -1;
        }
        for (int i = 0; i < array.length; i++) {
            if (array[i].startsWith(prefix)) {
                return i;
            }
        }
        return -1;
    }

    /** Returns the index of the first element in the array that ends with the given suffix, or -1. */
    public static int indexOfSuffix(String[] array, String suffix) {
        if (array == null) {
            return -1;
        }
        if (suffix == null) {
            return -1;
        }
        for (int i = 0; i < array.length; i++) {
            if (array[i].endsWith(suffix)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns a copy of the array with elements from {@code [start, end)} removed.
     *
     * @param start inclusive index of first element to remove
     * @param end   exclusive index past the last element to remove
     * @return the reduced array, or the original if arguments are invalid
     */
    public static String[] removeRange(String[] array, int start, int end) {
        if (array == null) {
            return array;
        }
        // end past the array length or a negative start is accepted and clipped by the loop; only
        // ranges that cannot remove anything return the input array itself. ({a,b,c,d}, 1, 3)
        // gives {a,d}.
        if (end <= 0 || start >= array.length) {
            return array;
        }
        if (start >= end) {
            return array;
        }

        ArrayList out = new ArrayList(array.length);

        for (int i = 0; i < array.length; i++) {
            String t = array[i];
            // Kept elements stay in their original order.
            if (i < start || i >= end) {
                out.add(t);
            }
        }

        return (String[]) out.toArray(new String[out.size()]);
    }

    /** Strips the first of the given suffixes that the string ends with, once. */
    public static String removeSuffixes(String kexp, String[] suffixes) {

        if (kexp == null) {
            return kexp;
        }
        if (suffixes == null) {
            return kexp;
        }

        String lastSuffix;
        int olen = kexp.length();

        for (int i = 0; i < suffixes.length; i++) {
            lastSuffix = suffixes[i];
            kexp = removeSuffix(kexp, lastSuffix);

            // stop after the first suffix that was actually removed
            if (kexp.length() != olen) {
                break;
            }
        }

        return kexp;
    }

    /** Strips the first of the given prefixes that the string starts with, once. */
    public static String removePrefixes(String kexp, String[] prefixes) {

        if (kexp == null) {
            return kexp;
        }
        if (prefixes == null) {
            return kexp;
        }

        String lastSuffix;
        int olen = kexp.length();

        for (int i = 0; i < prefixes.length; i++) {
            lastSuffix = prefixes[i];
            kexp = removePrefix(kexp, lastSuffix);

            // stop after the first prefix that was actually removed
            if (kexp.length() != olen) {
                break;
            }
        }

        return kexp;
    }

    /** Strips both the given prefixes and suffixes from the string. */
    public static String stripAffixes(String kexp, String[] prefixes, String[] suffixes) {
        // The prefix is stripped before the suffix, so a suffix that overlapped the removed prefix
        // no longer matches.
        return removeSuffixes(removePrefixes(kexp, prefixes), suffixes);
    }

    /** Strips a single prefix and suffix from the string. */
    public static String stripAffixes(String s, String prefix, String suffix) {
        return stripAffixes(s, new String[] { prefix }, new String[] { suffix });
    }

    /**
     * Return a substring of a string that begins with the given prefix, and
     * ends with the given suffix.
     *
     * @return null if the indexes are incorrect
     */
    public static String substringBetween(String str, String prefix, String suffix) {

        if (str == null || prefix == null || suffix == null) {
            return null;
        }

        int startIndex = str.indexOf(prefix);
        if (startIndex < 0) {
            return null;
        }
        // The suffix is searched from the prefix's start, so it may overlap the prefix. The result
        // keeps both ends: ("x[a]y", "[", "]") gives "[a]".
        int endIndex = str.indexOf(suffix, startIndex);
        if (endIndex < 0) {
            return null;
        }

        return str.substring(startIndex, endIndex + suffix.length());
    }

}
