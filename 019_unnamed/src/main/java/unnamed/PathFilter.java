package unnamed;

/** String helpers of the resource loaders: 015's StringHelper (startsWithAny, endsWithAny, ...) under 019's name. */
public class PathFilter extends renronor.StringHelper {
    /** Each occurrence of a text replaced by another. */
    public static String replace(String text, String find, String replacement) {
        return text.replace(find, replacement);
    }

    /** The text with each occurrence of a part taken out. */
    public static String filter(String text, String part) {
        return replace(text, part, "");
    }

    public static String stripPrefix(String text, String prefix) {
        return removePrefix(text, prefix);
    }
}
