package net;

/** The kinds of value a shader-option expression gives. */
public enum ValueType {
    FLOAT, BOOL, FLOAT_ARRAY;

    /** The obfuscator's flow guard: 0 on the plain path. */
    private static int flow;

    public static int flowFlag() {
        return flow;
    }

    /** 002's guard: non-null on the plain path. */
    private static final String[] flags = new String[0];

    public static String[] getFlags() {
        return flags;
    }

    /** The same guard under the name 002's CachedFloats reads. */
    public static String[] getLabels() {
        return flags;
    }
}
