package unnamed;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.Nullable;

public class DoubleRange extends RangedValue<DoubleRange, Double> {
    public DoubleRange(@Nullable Double value) {
        super(value);
    }

    public DoubleRange() {
        super(0d);
    }

    public static @NonNull DoubleRange of(@Nullable Double value) {
        return new DoubleRange(value);
    }

    public static @NonNull DoubleRange createDefault() {
        return new DoubleRange();
    }

    @Override
    protected void add(@Nullable Double other) {
        this.value += other;
    }

    @Override
    protected void subtract(@Nullable Double other) {
        this.value -= other;
    }

    @Override
    protected boolean isGreaterThan(@Nullable Double other) {
        if (other == null) {
            return this.value != null;
        }
        if (this.value == null) {
            return true;
        }
        return this.value > other;
    }

    @Override
    protected boolean isLessThan(@Nullable Double other) {
        if (other == null) {
            return false;
        }
        if (this.value == null) {
            return true;
        }
        return this.value < other;
    }

    @Override
    protected boolean isInRange(@NonNull Double proposed) {
        return (this.minimum == null || proposed >= this.minimum) && (this.maximum == null || proposed <= this.maximum);
    }

    @Override
    protected DoubleRange self() {
        return this;
    }
}
