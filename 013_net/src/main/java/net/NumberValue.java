package net;

/** An expression that gives a number. */
public interface NumberValue extends Context {
    float getValue();
}
