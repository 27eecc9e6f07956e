/*
 * Adds a mutable enabled flag to a color setting. The flag is kept apart from the Color value held
 * by Setting.
 */
package dortevex;

import java.awt.Color;
import java.util.function.Supplier;

public final class ToggleSetting extends ColorSetting
{
    private boolean enabled;
    
    public ToggleSetting(final String s, final boolean enabled, final Color color, final Supplier supplier) {
        super(s, color, supplier);
        this.enabled = enabled;
    }
    
    public ToggleSetting(final String s, final boolean enabled, final Color color) {
        // Without a supplier argument, ColorSetting's default supplier is used, which returns
        // true.
        super(s, color);
        this.enabled = enabled;
    }
    
    public boolean isEnabled() {
        return this.enabled;
    }
    
    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }
}
