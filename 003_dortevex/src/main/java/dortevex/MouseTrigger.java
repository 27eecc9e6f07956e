/*
 * Defines a setting with a double value, plus a minimum, maximum and increment that are stored
 * unchecked. getMin and getMax return the same fields as getMinimum and getMaximum.
 */
package dortevex;

import java.util.function.Supplier;

public final class MouseTrigger extends Setting
{
    private final double minimum;
    private final double maximum;
    private final double increment;
    private static int[] constants;
    
    public MouseTrigger(final String s, final double n, final Supplier supplier, final double minimum, final double maximum, final double increment) {
        super(s, n, supplier);
        this.minimum = minimum;
        this.maximum = maximum;
        this.increment = increment;
    }
    
    public MouseTrigger(final String s, final double n, final double minimum, final double maximum, final double increment) {
        // constants[0] is 1, so this default supplier returns true.
        super(s, n, () -> MouseTrigger.constants[0] != 0);
        this.minimum = minimum;
        this.maximum = maximum;
        this.increment = increment;
    }
    
    public double getMinimum() {
        return this.minimum;
    }
    
    public double getMaximum() {
        return this.maximum;
    }
    
    public double getMin() {
        return this.minimum;
    }
    
    public double getMax() {
        return this.maximum;
    }
    
    @Override
    public Double getValue() {
        // This is a direct cast, so the stored value must be a Double. Any other Number, such as
        // an Integer, throws ClassCastException.
        return (Double) super.getValue();
    }
    
    public double getIncrement() {
        return this.increment;
    }
    
    private static void initConstants() {
        (MouseTrigger.constants = new int[1])[0] = " ".length();
    }
    
    static {
        initConstants();
    }
}
