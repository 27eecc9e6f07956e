package net;

/** A number between a minimum and a maximum, moved in steps. */
public class NumberSetting<T extends Number> extends Setting<T> {
    private final T min;
    private final T max;
    private final T step;

    public NumberSetting(String key, T value, T min, T max, T step) {
        super(key, value);
        this.min = min;
        this.max = max;
        this.step = step;
    }

    @Override
    public T getValue() {
        return super.getValue();
    }

    public T getMin() {
        return min;
    }

    public T getMax() {
        return max;
    }

    /** Whether the slider drawing it is shifted left (no setting asks for it). */
    private boolean offset;

    public boolean hasOffset() {
        return offset;
    }

    // The name ValueSlider reads the step under.
    public T getIncrement() {
        return getStep();
    }

    public T getStep() {
        return step;
    }

    /** Sets the value from a double, clamped and snapped to the step, kept in the setting's own number type. */
    @SuppressWarnings("unchecked")
    public void setValue(double value) {
        double low = min.doubleValue(), high = max.doubleValue(), inc = step.doubleValue();
        value = Math.max(low, Math.min(high, value));
        if (inc > 0) value = Math.round((value - low) / inc) * inc + low;
        value = Math.max(low, Math.min(high, value));
        T current = getValue();
        Number result;
        if (current instanceof Integer) result = (int) Math.round(value);
        else if (current instanceof Long) result = Math.round(value);
        else if (current instanceof Float) result = (float) value;
        else result = value;
        super.setValue((T) result);
    }
}
