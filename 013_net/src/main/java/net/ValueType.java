package net;

/** The kinds of value a shader-option expression gives. */
public enum ValueType {
    FLOAT, BOOL, FLOAT_ARRAY;

    /** The obfuscator's flow guard: 0 on the plain path. */
    private static int flow;

    public static int flowFlag() {
        return flow;
    }
}
