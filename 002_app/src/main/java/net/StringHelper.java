// StringHelper: 013's EntityTracker (what one render layer holds) under the name 002's PathNavigator gives it, and
// the obfuscator's flow guard that BoundingBox reads (set, so the plain path runs).
package net;

public class StringHelper extends EntityTracker {
    private static final String[] FLAGS = new String[0];

    public static String[] getFlags() {
        return FLAGS;
    }
}
