// TextUtils: the mod's own string helpers (the same helpers under the name some callers use), with the members its callers use.
package net;

public class TextUtils extends StringUtil {
    public static String removePrefix(String a0, String a1) { return null; }
}
