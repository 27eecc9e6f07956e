package net;

public interface FloatExpression extends Expression, FloatSource {
    float evaluate();

    // The name 002's and 003's callers read the value by (FloatSource).
    default float getValue() {
        return evaluate();
    }
}
