/*
 * Boolean-valued expression whose evaluate computes its true or false result.
 */
package net;

public interface BooleanExpression extends Expression {
    boolean evaluate();
}
