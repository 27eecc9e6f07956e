/*
 * Wraps a ValueNode as a BooleanExpression: each evaluate converts the node's current value to a
 * boolean, and the type is always BOOL.
 */
package net;

public class BooleanWrapper implements BooleanExpression {

    private final ValueNode inner;

    public BooleanWrapper(ValueNode flags) {
        this.inner = flags;
    }

    @Override
    public boolean evaluate() {
        return ValueNode.toBoolean(inner.getValue());
    }

    @Override
    public DataType getType() {
        return DataType.BOOL;
    }

	@Override
	public String toString() {
		return String.valueOf(inner);
	}

}
