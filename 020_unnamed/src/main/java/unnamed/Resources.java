package unnamed;

/** The client's resources, loaded at its start; the part holds none (its art and names are not in the first commit). */
public final class Resources {
    public static boolean loaded;
    /** 017's empty pack's name: a hidden string, so empty. */
    public static final String PACK_NAME = "";

    /** 017's obfuscator flag table that its block rules read (ConfigRules); none is set, so their regular path runs. */
    public static String[] getFlags() {
        return null;
    }

    public static void load() {
        loaded = true;
    }
}
