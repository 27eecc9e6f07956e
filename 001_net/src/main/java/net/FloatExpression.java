package net;

public interface FloatExpression extends Expression {
    float evaluate();
}
