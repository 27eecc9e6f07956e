package net;

/** An expression of the shader-option language. */
public interface Context {
    ValueType getType();
}
