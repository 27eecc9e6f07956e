// ArrayUtil: the mod's own config and log class (r_, Config) under the name 002's engine calls, with the names
// it uses for the same members.
package net.minecraft;

import java.nio.IntBuffer;

/**
 * Each alias forwards straight to a member inherited from r_, and several names share one target,
 * so changing that target changes every alias that calls it.
 */
public class ArrayUtil extends r_ {
    /** Switches the engine reads that r_ doesn't hold. */
    public static boolean fancyGrass = true;
    /**
     * This field and debugModels are plain mutable statics defined here; in this class only
     * isDoorCheckEnabled and isDebugEnabled read them.
     */
    public static boolean doorCheck = true;
    public static boolean debugModels = false;

    // ----- the log
    public static void log(String s) { c(s); }
    /**
     * log, print and logInfo all call c, so the three behave the same.
     */
    public static void print(String s) { c(s); }
    public static void logInfo(String s) { c(s); }
    /**
     * logWarning, logWarn and warn all call d; logError and fail call e; logDebug and debug call
     * f.
     */
    public static void logWarning(String s) { d(s); }
    public static void logWarn(String s) { d(s); }
    public static void warn(String s) { d(s); }
    public static void logError(String s) { e(s); }
    public static void fail(String s) { e(s); }
    public static void logDebug(String s) { f(s); }
    public static void debug(String s) { f(s); }

    // ----- parsing
    public static int parseIntOrDefault(String s, int def) { return parseInt(s, def); }
    /**
     * Despite their names, getIndex and indexOf do the same as parseIntOrDefault: both call
     * parseInt and pass def through.
     */
    public static int getIndex(String s, int def) { return parseInt(s, def); }
    public static int indexOf(String s, int def) { return parseInt(s, def); }
    /**
     * This getIndex overload is chosen when the second argument is a String, and it tokenizes
     * instead of parsing a number.
     */
    public static String[] getIndex(String s, String delims) { return tokenize(s, delims); }
    public static boolean parseBoolean(String s, boolean def) { return a(s, def); }

    // ----- numbers and arrays
    public static int clamp(int v, int min, int max) { return a(v, min, max); }
    public static int intHash(int x) { return a(x); }
    public static IntBuffer createIntBuffer(int size) { return b(size); }
    /**
     * add and append do the same thing for int arrays, and so do the Object[] append and
     * addToArray pairs; Java picks the overload of a from the argument types at compile time.
     */
    public static int[] add(int[] values, int value) { return a(values, value); }
    public static int[] append(int[] values, int value) { return a(values, value); }
    public static Object[] append(Object[] values, Object value) { return a(values, value); }
    public static Object[] addToArray(Object[] values, Object value) { return a(values, value); }
    public static int[] addToArray(int[] values, int value) { return a(values, value); }
    public static int[] toIntArray(Integer[] values) { return a(values); }
    public static String arrayToString(Object[] values) { return a(values); }
    public static String arrayToString(int[] values) { return a(values); }
    /**
     * This static overload takes an int[] parameter, so it does not override Object.toString.
     */
    public static String toString(int[] values) { return a(values); }
    public static String joinToString(Object[] values) { return a(values); }
    public static String describeAll(Object[] values) { return a(values); }

    /**
     * Scans values in order and stops at the first match. A null or empty array gives false; for
     * example contains(3, {1, 3}) is true.
     */
    public static boolean contains(int value, int[] values) {
        if (values == null) {
            return false;
        }
        for (int v : values) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }

    // ----- switches
    public static boolean isEnabled() { return naturalTextures; }
    /**
     * canSplit and shouldSplit both read customTextures. isEnabled reads naturalTextures and
     * isCustomEnabled reads betterGrass, which are inherited fields.
     */
    public static boolean canSplit() { return customTextures; }
    public static boolean shouldSplit() { return customTextures; }
    public static boolean isCustomEnabled() { return betterGrass; }
    /**
     * This reads the fancyGrass field declared here, which starts as true.
     */
    public static boolean isFancyMode() { return fancyGrass; }
    public static boolean isAnimationEnabled() { return animatedTextures; }
    public static boolean isDoorCheckEnabled() { return doorCheck; }
    public static boolean isDebugEnabled() { return debugModels; }
}
