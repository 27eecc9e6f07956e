package Taltadex;

import java.awt.Color;
import org.lwjgl.opengl.GL11;

/** The click GUI's theme colour (set by the colour sliders, kept by ColorStorage), the text colours, and GL colour in it. */
public class GlUtil extends GlUtil2 {
    public static Color color = new Color(0, 120, 215);
    public static Color textColor = Color.WHITE;
    public static Color activeColor = Color.WHITE;
    public static boolean disabled;

    public static Color getColor() {
        return color;
    }

    /** Sets the theme colour. */
    public static void setColor(Color newColor) {
        color = newColor;
    }

    public static Color getThemeColor() {
        return color;
    }

    /** Sets the theme colour from one RGB value. */
    public static void setThemeColor(int rgb) {
        color = new Color(rgb);
    }

    public static Color getActiveColor() {
        return activeColor;
    }

    /** GL draws in the theme colour with that opacity. */
    public static void setAlpha(double alpha) {
        GL11.glColor4f(color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F, (float) alpha);
    }

    public static void applyColor(double alpha) {
        setAlpha(alpha);
    }

    public static void applyShade(double alpha) {
        setAlpha(alpha);
    }

    public static void drawBackground(double alpha) {
        setAlpha(alpha);
    }
}
