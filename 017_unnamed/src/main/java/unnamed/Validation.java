package unnamed;

/** Checks of names given by the user. */
final class Validation {
    private Validation() {
    }

    /** A file name: not blank, and no path (no separator, no "." or ".."). */
    static String checkName(String name, String message) {
        if (name == null || name.trim().isEmpty() || name.contains("/") || name.contains("\\") || name.equals(".") || name.equals("..")) {
            throw new ArgumentException(message + name);
        }
        return name;
    }
}
