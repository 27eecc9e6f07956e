package net;

/** The kinds of value a shader-option expression gives. */
public enum ValueType {
    FLOAT, BOOL, FLOAT_ARRAY
}
