package unnamed;

import java.awt.Color;

/** A colour setting, kept as its ARGB value. */
public class ColorValue extends Property2<Integer> {
    public ColorValue(int argb) {
        super(argb);
    }

    public Color toColor() {
        return new Color(value, true);
    }
}
