// Written from its callers (ResourceLoader, and the graphics side's guard checks): the client's config flags.
package unnamed;

public final class ConfigFlags {
    /** The class-path source's name: a hidden string, so empty. */
    public static final String SOURCE_NAME = "";
    private static String[] flags = new String[0];

    /** Checks GL's error state after a call on the program (002's GameConstants logs an error). */
    public static int checkError(int program) {
        return net.GameConstants.checkError(String.valueOf(program));
    }

    public static String[] getFlags() {
        return flags;
    }
}
