package unnamed;

import java.awt.Color;

/** The GUI's colours: an accent that slowly turns through the hues, and the colours drawn from it. */
public class ColorUtil {
    public static int getAccentColor() {
        return Color.HSBtoRGB((System.currentTimeMillis() % 10000L) / 10000f, 0.6f, 1f);
    }

    public static int getColor() {
        return getAccentColor();
    }

    public static int getPrimaryColor() {
        return getAccentColor();
    }

    public static int getSecondaryColor() {
        return new HslColor(new Color(getAccentColor())).withHue(0.5f).getRGB();
    }
}
