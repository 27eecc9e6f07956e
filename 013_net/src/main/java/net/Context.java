package net;

/** An expression of the shader-option language. */
public interface Context {
    // Implementations give the type under one of the two names the callers use (getType, getValueType).
    default ValueType getType() {
        return getValueType();
    }

    default ValueType getValueType() {
        return getType();
    }
}
