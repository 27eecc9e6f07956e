// StringUtil: the mod's own string helpers, with the members its callers use.
package net;

public class StringUtil {
    public static String removePrefix(String str, String prefix) {
        return str != null && prefix != null && str.startsWith(prefix) ? str.substring(prefix.length()) : str;
    }

    public static String removeSuffix(String str, String suffix) {
        return str != null && suffix != null && str.endsWith(suffix) ? str.substring(0, str.length() - suffix.length()) : str;
    }

    public static String removeSuffix(String str, String[] suffixes) {
        for (String suffix : suffixes) {
            if (str.endsWith(suffix)) {
                return removeSuffix(str, suffix);
            }
        }
        return str;
    }

    public static String removePrefixSuffix(String str, String prefix, String suffix) {
        return removeSuffix(removePrefix(str, prefix), suffix);
    }

    public static String removePrefixSuffix(String str, String[] prefixes, String[] suffixes) {
        for (String prefix : prefixes) {
            if (str.startsWith(prefix)) {
                str = removePrefix(str, prefix);
                break;
            }
        }
        return removeSuffix(str, suffixes);
    }

    /** The default when the string is null or empty. */
    public static String d(String str, String def) {
        return str == null || str.isEmpty() ? def : str;
    }

    public static String removeAll(String str, String part) {
        return str.replace(part, "");
    }

    /** Removes each occurrence of the part. */
    public static String replaceAll(String str, String part) {
        return removeAll(str, part);
    }

    /** Removes each of the parts. */
    public static String replaceAll(String str, String[] parts) {
        for (String part : parts) {
            str = removeAll(str, part);
        }
        return str;
    }

    /** A path relative to a base folder: the path itself when absolute, else joined to the base's folder. */
    public static String resolve(String base, String path) {
        if (path.startsWith("/")) {
            return path.substring(1);
        }
        int slash = base.lastIndexOf('/');
        return slash < 0 ? path : base.substring(0, slash + 1) + path;
    }

    public static String replace(String str, String from, String to) {
        return str.replace(from, to);
    }

    /** The text between the prefix and the suffix, or null. */
    public static String extract(String str, String prefix, String suffix) {
        return str.startsWith(prefix) && str.endsWith(suffix) && str.length() >= prefix.length() + suffix.length()
            ? str.substring(prefix.length(), str.length() - suffix.length()) : null;
    }

    /** The obfuscator's guard: null on the normal path. */
    public static String[] getFlags() {
        return null;
    }

    public static boolean startsWithAny(String str, String[] prefixes) {
        for (String prefix : prefixes) {
            if (str.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    public static boolean endsWithAny(String str, String[] suffixes) {
        for (String suffix : suffixes) {
            if (str.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    public static boolean matchesAny(String str, String[] values) {
        for (String value : values) {
            if (str.equals(value)) {
                return true;
            }
        }
        return false;
    }
}
