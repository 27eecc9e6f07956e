// TextUtils: the mod's own string helpers (StringUtil) under the name some callers use.
package net;

public class TextUtils extends StringUtil {
}
