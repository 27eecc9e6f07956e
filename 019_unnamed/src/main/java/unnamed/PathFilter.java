package unnamed;

/** String helpers of the resource loaders: 015's StringHelper (startsWithAny, endsWithAny, ...) under 019's name. */
public class PathFilter extends renronor.StringHelper {
    /** Each occurrence of a text replaced by another. */
    public static String replace(String text, String find, String replacement) {
        return text.replace(find, replacement);
    }
}
