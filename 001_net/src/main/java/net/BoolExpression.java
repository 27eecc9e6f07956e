/*
 * Adapts a ValueNode to a boolean expression: evaluate converts the node's current value through
 * ValueNode.toBoolean, and the type is always BOOL.
 */
package net;

public class BoolExpression implements BooleanExpression {
    private ValueNode inner;

    public BoolExpression(ValueNode inner) {
        this.inner = inner;
    }

    @Override
    public boolean evaluate() {
        return ValueNode.toBoolean(this.inner.getValue());
    }

    @Override
    public DataType getType() {
        return DataType.BOOL;
    }

    @Override
    public String toString() {
        return "" + this.inner;
    }
}
