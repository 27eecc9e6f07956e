// StringUtils2: 013's name for the mod's own path helpers (MathUtil2's getBasePath and resolvePath).
package net;

public class StringUtils2 {
    public static String getBasePath(String path) {
        return MathUtil2.getBasePath(path);
    }

    public static String resolvePath(String path, String basePath) {
        return MathUtil2.resolvePath(path, basePath);
    }

    /** 017's: the text with each target replaced. */
    public static String replace(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }

    /** 017's: the text without the prefix, where it starts with it (015's StringHelper). */
    public static String removePrefix(String text, String prefix) {
        return renronor.StringHelper.removePrefix(text, prefix);
    }

    /** 017's: the text without the suffix, where it ends with it. */
    public static String removeSuffix(String text, String suffix) {
        return renronor.StringHelper.removeSuffix(text, suffix);
    }

    /** 017's: the part from the prefix to the suffix, both kept; null where either is missing. */
    public static String substringBetween(String text, String prefix, String suffix) {
        return renronor.StringHelper.substringBetween(text, prefix, suffix);
    }

    /** 017's RuleLine's name for substringBetween. */
    public static String extractBetween(String text, String prefix, String suffix) {
        return substringBetween(text, prefix, suffix);
    }
}
