package renronor;

/** Resource paths in texture properties files. */
public final class TextUtils {
    private TextUtils() {
    }

    /** A path starting "./" is taken in the folder of the properties file; others stay as they are. */
    public static String fixResourcePath(String path, String basePath) {
        return path.startsWith("./") ? basePath + path.substring(1) : path;
    }
}
