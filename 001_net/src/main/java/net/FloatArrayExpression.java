/*
 * Expression whose evaluate yields an array of floats rather than a single value.
 */
package net;

public interface FloatArrayExpression extends Expression {
    float[] evaluate();
}
