// ArrayGuard: the obfuscator's flow guard read by EntryComparator, MutablePosition and FeatureFlags; it answers so
// that the plain path (in EntryComparator the full order, priority, group and name comparison, as 001's
// OrderComparator makes it) runs. LocalizedTooltip also looks its translated texts up through it.
package net;

public final class ArrayGuard {
    private static final int[] GUARD = new int[0];

    public static int[] getGuard() {
        return GUARD;
    }

    public static int[] indices() {
        return GUARD;
    }

    public static int[] getFlags() {
        return GUARD;
    }

    /** The labels of a three-mode option's modes: 001's LanguageLoader under the names ModeEnum calls. */
    public static String zeroLabel() {
        return LanguageLoader.getQuinaryLabel();
    }

    public static String oneLabel() {
        return LanguageLoader.getPrimaryLabel();
    }

    public static String twoLabel() {
        return LanguageLoader.getSecondaryLabel();
    }

    /** A translated text by its key, or the default: 001's LanguageLoader under the name LocalizedTooltip calls. */
    public static String lookup(String key, String defaultValue) {
        return LanguageLoader.translateWithDefault(key, defaultValue);
    }
}
