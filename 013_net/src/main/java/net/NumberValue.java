package net;

/** An expression that gives a number. */
public interface NumberValue extends Context {
    // Implementations give the value under one of the two names the callers use (CachedFloatSupplier getValue,
    // TypedFloatExpression evaluate).
    default float getValue() {
        return evaluate();
    }

    default float evaluate() {
        return getValue();
    }
}
