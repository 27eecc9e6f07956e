package unnamed;

/** A module's number setting: a value between a least and a greatest, changed a step at a time. */
public class NumberSetting<T extends Number> extends Setting<T> {
    private final T min;
    private final T max;
    private final T step;

    public NumberSetting(String name, T value, T min, T max, T step) {
        super(name, value);
        this.min = min;
        this.max = max;
        this.step = step;
    }

    public T getStep() {
        return this.step;
    }

    /** The value as the GUI shows it: whole numbers as they are, others to the step's two places. */
    public Object getDisplayValue() {
        return this.value instanceof Float || this.value instanceof Double ? Math.round(this.value.doubleValue() * 100.0) / 100.0 : this.value;
    }

    /** Sets the value from a number, kept between the least and the greatest, in the value's own type. */
    @SuppressWarnings("unchecked")
    public void setNumber(double number) {
        double kept = Math.max(this.min.doubleValue(), Math.min(this.max.doubleValue(), number));
        Number typed;
        if (this.value instanceof Integer) {
            typed = (int) Math.round(kept);
        } else if (this.value instanceof Long) {
            typed = Math.round(kept);
        } else if (this.value instanceof Float) {
            typed = (float) kept;
        } else {
            typed = kept;
        }
        this.value = (T) typed;
    }

    @Override
    public void setFromString(String text) {
        try {
            setNumber(Double.parseDouble(text.trim()));
        } catch (NumberFormatException e) {
            // a value that isn't a number leaves the setting as it is
        }
    }
}
