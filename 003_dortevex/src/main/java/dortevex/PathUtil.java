package dortevex;

/**
 * Resource paths: a path's folder, and a path given relative to a folder ("./name").
 */
public final class PathUtil {
    /** The path up to its last "/", or "" for a path with none. */
    public static String getParent(String path) {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? "" : path.substring(0, slash);
    }

    /** A path starting with "./" taken within the folder; any other path as it is. */
    public static String resolve(String path, String folder) {
        return path.startsWith("./") ? (folder.isEmpty() ? "" : folder + "/") + path.substring(2) : path;
    }
}
