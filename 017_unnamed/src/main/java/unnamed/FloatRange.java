package unnamed;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.Nullable;

public class FloatRange extends RangedValue<FloatRange, Float> {
    public FloatRange(@Nullable Float value) {
        super(value);
    }

    public FloatRange() {
        this(0f);
    }

    public static @NonNull FloatRange of(@Nullable Float value) {
        return new FloatRange(value);
    }

    public static @NonNull FloatRange createDefault() {
        return new FloatRange();
    }

    @Override
    protected void add(@Nullable Float other) {
        this.value += other;
    }

    @Override
    protected void subtract(@Nullable Float other) {
        this.value -= other;
    }

    @Override
    protected boolean isGreaterThan(@Nullable Float other) {
        if (other == null) {
            return this.value != null;
        }
        if (this.value == null) {
            return true;
        }
        return this.value > other;
    }

    @Override
    protected boolean isLessThan(@Nullable Float other) {
        if (other == null) {
            return false;
        }
        if (this.value == null) {
            return true;
        }
        return this.value < other;
    }

    @Override
    protected boolean isInRange(@NonNull Float proposed) {
        return (this.minimum == null || proposed >= this.minimum) && (this.maximum == null || proposed <= this.maximum);
    }

    @Override
    protected FloatRange self() {
        return this;
    }
}
