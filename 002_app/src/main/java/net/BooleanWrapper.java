package net;

public class BooleanWrapper implements BooleanExpression {

    private final Flags inner;

    public BooleanWrapper(Flags flags) {
        this.inner = flags;
    }

    @Override
    public boolean getValue() {
        return Flags.isSet(inner.getFlags());
    }

    @Override
    public ValueType getType() {
        return ValueType.BOOL;
    }

	@Override
	public String toString() {
		return String.valueOf(inner);
	}

}
