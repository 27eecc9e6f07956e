/*
 * Defines an integer setting that stores a minimum, maximum and increment next to its value. The
 * bounds are kept only for callers to read: nothing here checks that they are ordered or that the
 * value lies between them.
 */
package dortevex;

import java.util.function.Supplier;

public final class IntSetting extends Setting
{
    private final int minimum;
    private final int maximum;
    private final int increment;
    private static int[] constants;
    
    public IntSetting(final String s, final int n, final Supplier supplier, final int minimum, final int maximum, final int increment) {
        super(s, n, supplier);
        this.minimum = minimum;
        this.maximum = maximum;
        this.increment = increment;
    }
    
    public IntSetting(final String s, final int n, final int minimum, final int maximum, final int increment) {
        // constants[0] is 1, so this default supplier returns true.
        super(s, n, () -> IntSetting.constants[0] != 0);
        this.minimum = minimum;
        this.maximum = maximum;
        this.increment = increment;
    }
    
    @Override
    public Integer getValue() {
        // Going through Number accepts any numeric value that is stored, and intValue truncates a
        // Double such as 3.7 to 3.
        return ((Number) super.getValue()).intValue();
    }

    public int getMinimum() {
        return this.minimum;
    }
    
    public int getMaximum() {
        return this.maximum;
    }
    
    public int getIncrement() {
        return this.increment;
    }
    
    private static void initConstants() {
        (IntSetting.constants = new int[1])[0] = " ".length();
    }
    
    static {
        initConstants();
    }
}
