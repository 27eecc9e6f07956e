// ArrayFunction: the mod's own function that gives a float array from its arguments (ExpressionContext's VEC).
package net;

public interface ArrayFunction {
    float[] evalFloatArray(net.Expression[] args);
}
