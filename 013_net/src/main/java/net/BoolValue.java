package net;

public class BoolValue implements ActivatableModule {
    private ValueOption bool;

    public BoolValue(ValueOption bool) {
        this.bool = bool;
    }

    @Override
    public boolean isActive() {
        return ValueOption.asBoolean(bool.getValue());
    }

    @Override
    public ValueType getType() {
        return ValueType.BOOL;
    }

    @Override
    public String toString() {
        return String.valueOf(this.bool);
    }
}
