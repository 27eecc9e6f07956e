package unnamed;

/** String helpers of the resource loaders. */
public class PathFilter {
    /** Each occurrence of a text replaced by another. */
    public static String replace(String text, String find, String replacement) {
        return text.replace(find, replacement);
    }
}
