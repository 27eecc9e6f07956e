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
}
