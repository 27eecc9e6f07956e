/*
 * Defines a setting whose value is a java.awt.Color, passed up to Setting together with a
 * condition supplier.
 */
package dortevex;

import java.awt.Color;
import java.util.function.Supplier;

public class ColorSetting extends Setting
{
    private static int[] constants;
    
    public ColorSetting(final String s, final Color color, final Supplier supplier) {
        super(s, color, supplier);
    }
    
    public ColorSetting(final String s, final Color color) {
        // constants[0] is set to 1 by the static initializer and never changed, so this default
        // supplier returns true.
        super(s, color, () -> ColorSetting.constants[0] != 0);
    }
    
    @Override
    public Color getValue() {
        return (Color) super.getValue();
    }
    
    private static void initConstants() {
        (ColorSetting.constants = new int[1])[0] = " ".length();
    }
    
    static {
        initConstants();
    }
}
