/*
 * Integer version of RangedValue: min and max store the bounds through the parent's setters and
 * return this for chaining, while add, subtract and isInRange supply the integer arithmetic and
 * the bound test.
 */
package unnamed;

import org.checkerframework.checker.nullness.qual.Nullable;

/** A whole-number setting with a minimum and a maximum; 020 posts one as an event holding a key code. */
public class IntSetting extends RangedValue<IntSetting, Integer> implements Event {
    public IntSetting(@Nullable Integer value) {
        super(value);
    }

    public IntSetting min(int minimum) {
        return setMinimum(minimum);
    }

    public IntSetting max(int maximum) {
        return setMaximum(maximum);
    }

    /**
     * Both sides are unboxed, so the amount must be non-null and the value must already be set.
     */
    @Override
    protected void add(@Nullable Integer other) {
        this.value += other;
    }

    @Override
    protected void subtract(@Nullable Integer other) {
        this.value -= other;
    }

    @Override
    protected boolean isGreaterThan(@Nullable Integer other) {
        return other == null ? value != null : value == null || value > other;
    }

    @Override
    protected boolean isLessThan(@Nullable Integer other) {
        return other != null && (value == null || value < other);
    }

    @Override
    protected boolean isInRange(Integer proposed) {
        // A null bound is open: with min 0 and no max, 5 and 1000 pass and -1 fails.
        return (minimum == null || proposed >= minimum) && (maximum == null || proposed <= maximum);
    }

    @Override
    protected IntSetting self() {
        return this;
    }
}
