/*
 * A numeric setting with a value, bounds and a step size: increase and decrease move one step,
 * setValue clamps and snaps, and rounding to two places drives both getRoundedValue and the bound
 * tests.
 */
package renronor;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class SliderOption extends Setting {

    private String name;
    private double value;
    private double max;
    private double min;
    private double step;

    public SliderOption(String name, double value, double min, double max, double step) {
        super(name);
        this.name = name;
        this.value = value;
        this.max = max;
        this.min = min;
        this.step = step;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public double getRoundedValue() {
        return round(value, 2);
    }

    public double getStep() {
        return step;
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public void increase() {
        // The bound test looks at the value before stepping, so it can overshoot: with max 1 and
        // step 0.3, 0.9 becomes 1.2, and decrease can fall below min the same way. The constructor
        // value is not clamped either.
        if (round(value, 2) < max) {
            value += step;
        }
    }

    public void decrease() {
        if (round(value, 2) > min) {
            value -= step;
        }
    }

    public void setValue(double value) {
        // Clamps to min..max, then snaps to the nearest multiple of step counted from zero: with
        // step 0.25, 0.6 is 2.4 steps, rounds to 2 and gives 0.5.
        value = clamp(value, this.min, this.max);
        this.value = Math.round(value * (1 / this.step)) / (1 / this.step);
    }


    public static double clamp(double value, double low, double high) {
        return Math.min(high, Math.max(low, value));
    }

    public static double round(double value, int decimalPlace) {

        if (decimalPlace < 0) {
            throw new IllegalArgumentException();
        }

        // new BigDecimal(double) takes the exact binary value, so 2.675, stored just below that,
        // rounds to 2.67 while 0.125 becomes 0.13; NaN or infinite values throw
        // NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(value);
        bigDecimal = bigDecimal.setScale(decimalPlace, RoundingMode.HALF_UP);
        return bigDecimal.doubleValue();
    }
}
