// DataType: the mod's own enum of expression value types, with the obfuscator's guards its callers read.
package net;

public enum DataType {
    FLOAT, BOOL, FLOAT_ARRAY;

    /** The guards: non-null on the normal path. */
    private static int[] state = new int[0];
    private static final int[] flags = new int[0];

    public static int[] b() {
        return state;
    }

    public static void b(int[] value) {
        state = value;
    }

    public static int[] getFlags() {
        return flags;
    }
    /** Obfuscator flow guards asked by 003_dortevex's expression classes: the plain path runs. */
    public static boolean isEnabled() { return true; }
    public static boolean isDisabled() { return false; }
}
